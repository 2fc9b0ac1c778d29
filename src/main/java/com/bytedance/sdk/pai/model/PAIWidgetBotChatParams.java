/*
 * Settings for opening a bot chat widget: the only constructor needs the id, while the voice id
 * and the chat and tool listeners are optional and stay null until their setters run.
 */
package com.bytedance.sdk.pai.model;

import com.bytedance.sdk.pai.interfaces.IPAIBotChatListener;
import com.bytedance.sdk.pai.interfaces.IPAIBotToolListener;

public class PAIWidgetBotChatParams {
    /**
     * Public with no setter, so after construction only direct field access can change the id.
     */
    public String id;
    public String voiceId;
    IPAIBotChatListener listener;
    IPAIBotToolListener botToolListener;

    public PAIWidgetBotChatParams(String id) {
        this.id = id;
    }

    public IPAIBotToolListener getBotToolListener() {
        return botToolListener;
    }

    public IPAIBotChatListener getListener() {
        return listener;
    }

    public String getVoiceId() {
        return voiceId;
    }

    public void setBotToolListener(IPAIBotToolListener botToolListener) {
        this.botToolListener = botToolListener;
    }

    public void setListener(IPAIBotChatListener listener) {
        this.listener = listener;
    }


    public void setVoiceId(String voiceId) {
        this.voiceId = voiceId;
    }
}
