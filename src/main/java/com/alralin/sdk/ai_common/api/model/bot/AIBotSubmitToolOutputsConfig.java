/*
 * Carries the conversation id, chat id and stream flag for a tool-outputs submission, filled from
 * the nested Builder in a single constructor call.
 */
package com.alralin.sdk.ai_common.api.model.bot;

public class AIBotSubmitToolOutputsConfig {

    String conversationId;
    String chatId;
    /**
     * This is boxed, so null stands for not set, distinct from false, and callers unboxing
     * getStream() must check for null.
     */
    Boolean stream;

    /**
     * The constructor is public, so a config can be made from a builder directly as well as
     * through build().
     */
    public AIBotSubmitToolOutputsConfig(Builder builder) {
        conversationId = builder.conversationId;
        chatId = builder.chatId;
        stream = builder.stream;
    }

    public String getChatId() {
        return chatId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public Boolean getStream() {
        return stream;
    }

    public static class Builder {
        String chatId;
        String conversationId;
        Boolean stream;

        public AIBotSubmitToolOutputsConfig build() {
            return new AIBotSubmitToolOutputsConfig(this);
        }

        public Builder chatId(String chatId) {
            this.chatId = chatId;
            return this;
        }

        public Builder conversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }

        public Builder stream(Boolean stream) {
            this.stream = stream;
            return this;
        }

    }


}
