/*
 * Request settings for a bot chat, built once through Builder and then only read, since the
 * constructor is private and there are no setters. The builder's fields mirror the config's, and
 * build() copies them across by reference. Lists and maps passed in are therefore shared, not
 * copied, and editing them afterwards changes what the config returns. getMessageString turns the
 * message list into JSON through JsonUtils.
 */
package com.bytedance.sdk.pai.model.bot;

import com.bytedance.sdk.pai.utils.JsonUtils;

import java.util.List;
import java.util.Map;

public class PAIBotChatConfig {
    String botId;
    String conversationId;
    List<PAIBotMessage> messages;
    // 控制模型返回模式（流式、非流式）
    boolean stream;
    // 自定义变量
    Map<String, String> customVariables;
    // 是否在对话结束后自动将对话的上下文保存到对话历史
    boolean autoSaveHistory;
    // 消息的扩展信息，以键值对方式存储附加信息。
    Map<String, String> metaData;
    /**
     * extra has no comment or setter on the config and is passed through exactly as the builder
     * received it. The code here gives its keys no meaning.
     */
    Map<String, String> extra;

    public boolean getAutoSaveHistory() {
        return autoSaveHistory;
    }

    public String getBotId() {
        return botId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public Map<String, String> getCustomVariables() {
        return customVariables;
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    /**
     * Serializes the current messages list on every call rather than caching the result, so it
     * reflects any change made to that list after build().
     */
    public String getMessageString() {
        return JsonUtils.toJson(messages);
    }

    public List<PAIBotMessage> getMessages() {
        return messages;
    }

    public Map<String, String> getMetaData() {
        return metaData;
    }

    public boolean getStream() {
        return stream;
    }

    private PAIBotChatConfig(Builder builder) {
        this.botId = builder.botId;
        this.conversationId = builder.conversationId;
        this.messages = builder.messages;
        this.stream = builder.stream;
        this.customVariables = builder.customVariables;
        this.autoSaveHistory = builder.autoSaveHistory;
        this.metaData = builder.metaData;
        this.extra = builder.extra;
    }

    /**
     * Booleans left unset stay false and references left unset stay null. build() checks nothing,
     * so a config without botId or messages is accepted here.
     */
    public static class Builder {
        String botId;
        String conversationId;
        List<PAIBotMessage> messages;
        boolean stream;
        Map<String, String> customVariables;
        boolean autoSaveHistory;
        Map<String, String> metaData;
        Map<String, String> extra;

        public Builder autoSaveHistory(boolean autoSaveHistory) {
            this.autoSaveHistory = autoSaveHistory;
            return this;
        }

        public Builder botId(String botId) {
            this.botId = botId;
            return this;
        }

        public PAIBotChatConfig build() {
            return new PAIBotChatConfig(this);
        }

        public Builder conversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }

        public Builder customVariables(Map<String, String> customVariables) {
            this.customVariables = customVariables;
            return this;
        }

        public Builder extra(Map<String, String> extra) {
            this.extra = extra;
            return this;
        }

        public Builder messages(List<PAIBotMessage> messages) {
            this.messages = messages;
            return this;
        }

        public Builder metaData(Map<String, String> metaData) {
            this.metaData = metaData;
            return this;
        }

        public Builder stream(boolean stream) {
            this.stream = stream;
            return this;
        }
    }
}
