package com.alralin.sdk.ai_common.api;

import com.alralin.sdk.ai_common.api.model.AIWidgetBotChatParams;

/**
 * @Note 控件工厂类
 */
public interface IAIWidgetFactory {
    /**
     * 创建AI对话控件
     * @param params 控件参数
     */
    IAIWidget createBotChat(AIWidgetBotChatParams params);
}
