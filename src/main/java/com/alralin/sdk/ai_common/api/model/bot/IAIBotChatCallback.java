/*
 * Receives a bot chat's events through onStart, onMessage, onError and onEnd, and the interface
 * itself enforces no order among these calls.
 */
package com.alralin.sdk.ai_common.api.model.bot;

import com.alralin.sdk.ai_common.api.model.AIError;
import com.alralin.sdk.ai_common.api.model.AIOthers;

public interface IAIBotChatCallback {
    /**
     * Bot 聊天开始的回调
     */
    void onStart(AIOthers other);

    /**
     * Bot 聊天的消息回调
     */
    void onMessage(BotChatDetail chatDetail, AIBotMessage message);

    /**
     * Bot 聊天的错误回调
     */
    void onError(AIError error);

    /**
     * Bot 聊天的结束回调
     */
    void onEnd();
}
