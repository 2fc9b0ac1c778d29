/*
 * Declares the factory for the SDK's UI pages. Each method takes its page parameters and returns
 * an IPAIWidget that wraps a Fragment.
 */
package com.bytedance.sdk.pai;

import com.bytedance.sdk.pai.model.PAIWidgetBotChatParams;
import com.bytedance.sdk.pai.model.PAIWidgetFaceSwapParams;

public interface IPAIWidgetFactory {

    /**
     * 创建换脸页面
     */
    IPAIWidget createFaceSwapPage(PAIWidgetFaceSwapParams faceSwapParams);

    /**
     * 创建AI对话页面
     */
    IPAIWidget createBotChat(PAIWidgetBotChatParams botChatParams);
}
