/*
 * Carries the options for creating a bot chat widget through IAIWidgetFactory.createBotChat: bot
 * id, chat and tool listeners, display flags, side paddings, and speech, TTS and file-upload
 * settings. Values are set on the Builder and copied once into the params by the private
 * constructor, and the params expose only getters. Fields left unset keep Java defaults (false or
 * null), except the two paddings, which start at -1 in both the Builder and the params.
 */
package com.alralin.sdk.ai_common.api.model;

import com.alralin.sdk.ai_common.api.interfaces.IAIBotChatListener;
import com.alralin.sdk.ai_common.api.interfaces.IAIBotToolListener;

/**
 * @Note ai对话配置
 */
public class AIWidgetBotChatParams {
    /**
     * Nothing validates the id, so it may reach the widget as null if the builder never sets it.
     */
    private String id;
    private IAIBotChatListener mListener;
    private IAIBotToolListener mToolListener;
    private boolean stream;
    private boolean autoSaveHistory;
    private boolean enableFavor;
    private boolean isPrologueShow;
    private boolean isBackBtnShow;
    private boolean isTitleBarShow;
    /**
     * -1 is what the widget receives when paddingLeft or paddingRight is never called on the
     * builder.
     */
    private int paddingLeft = -1;
    private int paddingRight = -1;
    /**
     * Declared final, unlike the fields above, although every field here is written only in the
     * constructor.
     */
    private final boolean enableSpeech;//是否支持语音输入
    /**
     * Null unless a BotTTSConfig is passed in; the default audio settings exist only inside
     * BotTTSConfig.Builder, not here.
     */
    private final BotTTSConfig ttsConfig;//tts配置
    private final boolean enableUploadFile;//是否支持上传文件

    public String getId() {
        return id;
    }

    public IAIBotChatListener getListener() {
        return mListener;
    }

    public IAIBotToolListener getToolListener() {
        return mToolListener;
    }

    public boolean isStream() {
        return stream;
    }

    public boolean isAutoSaveHistory() {
        return autoSaveHistory;
    }

    public boolean isEnableFavor() {
        return enableFavor;
    }

    public boolean isPrologueShow() {
        return isPrologueShow;
    }

    public boolean isBackBtnShow() {
        return isBackBtnShow;
    }

    public boolean isTitleBarShow() {
        return isTitleBarShow;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public boolean isEnableSpeech() {
        return enableSpeech;
    }

    public BotTTSConfig getTtsConfig() {
        return ttsConfig;
    }

    public boolean isEnableUploadFile() {
        return enableUploadFile;
    }

    /**
     * Each setter returns the builder for chaining. Each build snapshots the current values, so
     * later builder changes do not alter params built earlier. Listeners are shared by reference,
     * not copied.
     */
    public static class Builder {
        private String id;
        private IAIBotChatListener mListener;
        private IAIBotToolListener mToolListener;
        private boolean stream;
        private boolean autoSaveHistory;
        private boolean enableFavor;
        private boolean isPrologueShow;
        private boolean isBackBtnShow;
        private boolean isTitleBarShow;
        private int paddingLeft = -1;
        private int paddingRight = -1;
        /**
         * The explicit false matches the Java default, so speech input and file upload stay off
         * unless enabled.
         */
        private boolean enableSpeech = false;//是否支持语音输入
        private BotTTSConfig ttsConfig;//tts配置
        private boolean enableUploadFile = false;//是否支持上传文件

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder listener(IAIBotChatListener listener) {
            this.mListener = listener;
            return this;
        }

        public Builder toolListener(IAIBotToolListener listener) {
            this.mToolListener = listener;
            return this;
        }

        public Builder stream(boolean stream) {
            this.stream = stream;
            return this;
        }

        public Builder autoSaveHistory(boolean autoSaveHistory) {
            this.autoSaveHistory = autoSaveHistory;
            return this;
        }

        public Builder enableFavor(boolean enableFavor) {
            this.enableFavor = enableFavor;
            return this;
        }

        public Builder prologueShow(boolean isPrologueShow) {
            this.isPrologueShow = isPrologueShow;
            return this;
        }

        public Builder backBtnShow(boolean isBackBtnShow) {
            this.isBackBtnShow = isBackBtnShow;
            return this;
        }

        public Builder titleBarShow(boolean isTitleBarShow) {
            this.isTitleBarShow = isTitleBarShow;
            return this;
        }

        /**
         * Padding is stored as given with no range check, so any int, including other negatives,
         * passes through unchanged.
         */
        public Builder paddingLeft(int padding) {
            this.paddingLeft = padding;
            return this;
        }

        public Builder paddingRight(int padding) {
            this.paddingRight = padding;
            return this;
        }

        public Builder enableSpeech(boolean enableSpeech) {
            this.enableSpeech = enableSpeech;
            return this;
        }

        /**
         * Passing null clears a TTS config set earlier on this builder.
         */
        public Builder ttsConfig(BotTTSConfig ttsConfig) {
            this.ttsConfig = ttsConfig;
            return this;
        }

        public Builder enableUploadFile(boolean enableUploadFile) {
            this.enableUploadFile = enableUploadFile;
            return this;
        }

        public AIWidgetBotChatParams build() {
            return new AIWidgetBotChatParams(this);
        }
    }

    /**
     * Copies every builder field; a field added to both classes must also be copied here, or the
     * params silently keep its default.
     */
    private AIWidgetBotChatParams(Builder builder) {
        id = builder.id;
        mListener = builder.mListener;
        mToolListener = builder.mToolListener;
        stream = builder.stream;
        autoSaveHistory = builder.autoSaveHistory;
        enableFavor = builder.enableFavor;
        isPrologueShow = builder.isPrologueShow;
        isBackBtnShow = builder.isBackBtnShow;
        isTitleBarShow = builder.isTitleBarShow;
        paddingLeft = builder.paddingLeft;
        paddingRight = builder.paddingRight;
        enableSpeech = builder.enableSpeech;
        ttsConfig = builder.ttsConfig;
        enableUploadFile = builder.enableUploadFile;
    }
}
