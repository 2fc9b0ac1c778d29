/*
 * Holds the settings for one bot chat request, which can be made only through the nested Builder
 * because the constructor is private. Builder setters store each argument in a builder field, and
 * build() copies those fields into a new config. Maps and the message list are kept by reference,
 * so later edits to the caller's collections show through. getMessageString turns the messages
 * into one string, choosing between the typed list and the prebuilt JSON.
 */
package com.alralin.sdk.ai_common.api.model.bot;

import java.util.List;
import java.util.Map;

import util.JsonUtils;

public class AIBotChatConfig {
    String botId;
    String conversationId;
    List<AIBotMessage> messages;
    String messagesJson;
    boolean stream;
    Map<String, String> customVariables;
    boolean autoSaveHistory;
    Map<String, String> metaData;
    Map<String, String> extra;

    /**
     * Builder fields that were never set arrive as null for objects and false for the two
     * booleans.
     */
    private AIBotChatConfig(Builder builder) {
        this.botId = builder.botId;
        this.conversationId = builder.conversationId;
        this.messages = builder.messages;
        this.messagesJson = builder.messagesJson;
        this.stream = builder.stream;
        this.customVariables = builder.customVariables;
        this.autoSaveHistory = builder.autoSaveHistory;
        this.metaData = builder.metaData;
        this.extra = builder.extra;
    }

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
     * A non-empty typed list wins, then messagesJson, then an empty string. For example, an empty
     * list with messagesJson set returns messagesJson unchanged, and leaving both unset returns
     * "".
     */
    public String getMessageString() {
        if (messages == null || messages.isEmpty()) {
            return this.messagesJson != null ? this.messagesJson : "";
        } else {
            return JsonUtils.toJson(messages);
        }
    }

    public List<AIBotMessage> getMessages() {
        return messages;
    }

    public Map<String, String> getMetaData() {
        return metaData;
    }

    public boolean getStream() {
        return stream;
    }

    /**
     * Setters can be chained in any order and repeated, and the last call for a field wins. Each
     * build() makes a new config from the builder's current state.
     */
    public static class Builder {

        boolean autoSaveHistory;
        String botId;
        String conversationId;
        Map<String, String> customVariables;
        Map<String, String> metaData;
        List<AIBotMessage> messages;
        String messagesJson;
        boolean stream;
        Map<String, String> extra;

        public Builder autoSaveHistory(boolean autoSaveHistory) {
            this.autoSaveHistory = autoSaveHistory;
            return this;
        }

        public Builder botId(String botId) {
            this.botId = botId;
            return this;
        }

        public AIBotChatConfig build() {
            return new AIBotChatConfig(this);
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

        public Builder messages(List<AIBotMessage> messages) {
            this.messages = messages;
            return this;
        }

        public Builder messagesJson(String messagesJson) {
            this.messagesJson = messagesJson;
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
