/*
 * Host hooks for a bot chat screen: isBlock decides, per biz type and message, whether an action
 * is blocked, and unlockFlowStart is handed an UnlockCallback. The remaining callbacks report
 * entering the screen, back-button taps, usage with PAIOthers for each response, and errors.
 */
package com.bytedance.sdk.pai.interfaces;

import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.model.PAIOthers;
import com.bytedance.sdk.pai.model.bot.PAIBotMessage;
import com.bytedance.sdk.pai.model.bot.PAIBotUsage;

public interface IPAIBotChatListener {

    boolean isBlock(PAIBotChatBizType bizType, PAIBotMessage paiBotMessage);

    void onBackBtnClick();

    void onChatResponse(PAIBotUsage usage, PAIOthers others);

    void onEnter();

    void onError(PAIError error);

    void unlockFlowStart(PAIBotChatBizType bizType, UnlockCallback unlockCallback);

}
