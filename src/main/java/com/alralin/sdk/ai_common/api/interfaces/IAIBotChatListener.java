package com.alralin.sdk.ai_common.api.interfaces;

import com.alralin.sdk.ai_common.api.model.AIError;
import com.alralin.sdk.ai_common.api.model.AIOthers;
import com.alralin.sdk.ai_common.api.model.bot.AIBotMessage;
import com.alralin.sdk.ai_common.api.model.bot.AIBotUsage;

/**
 * AI对话回调
 */
public interface IAIBotChatListener {
    /**
     * 进入事件
     */
    void onEnter();

    /**
     * 返回按钮点击事件
     */
    void onBackBtnClick();

    /**
     * 收藏按钮点击事件
     */
    void onFavoriteBtnClick(long botId);

    /**
     * 解锁流程
     */
    void unlockFlowStart(AIBotChatBizType type, UnlockCallback onUnlockSubmitListener);

    /**
     * 对话流程是否触发拦截
     * @param type 类型
     * @param aiBotMessage ai对话返回
     * @return 是否拦截
     */
    boolean isBlock(AIBotChatBizType type, AIBotMessage aiBotMessage);

    /**
     * 对话流程返回
     * @param usage ai usage
     * @param others ai others
     */
    void onChatResponse(AIBotUsage usage, AIOthers others);

    /**
     * ai对话流程返回码统一处理
     */
    void onError(AIError error);
}
