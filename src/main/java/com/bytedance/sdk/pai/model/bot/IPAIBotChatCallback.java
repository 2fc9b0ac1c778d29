/*
 * Callback contract for a bot chat: onStart with extra data, onMessage with each message and its
 * chat detail, onEnd, or onError.
 */
package com.bytedance.sdk.pai.model.bot;

import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.model.PAIOthers;

public interface IPAIBotChatCallback {
    void onStart(PAIOthers others);

    void onEnd();

    void onError(PAIError error);

    void onMessage(BotChatDetail chatDetail, PAIBotMessage message);
}
