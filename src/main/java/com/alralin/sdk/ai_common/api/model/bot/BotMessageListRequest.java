/*
 * Immutable query for listing bot messages, which can be made only through the nested Builder
 * because the constructor is private. Builder setters can be chained in any order, and build()
 * copies the six values into final fields, so a built request never changes. Nothing is validated:
 * order is a free string, and beforeId and afterId may both be set.
 */
package com.alralin.sdk.ai_common.api.model.bot;

public class BotMessageListRequest {
    private final String conversationId;
    private final String chatId;
    private final String order;
    private final String beforeId;
    private final String afterId;
    /**
     * Boxed, so null means no limit was given, distinct from zero.
     */
    private final Long limit;

    public String getAfterId() {
        return afterId;
    }

    public String getBeforeId() {
        return beforeId;
    }

    public String getChatId() {
        return chatId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public Long getLimit() {
        return limit;
    }

    public String getOrder() {
        return order;
    }

    private BotMessageListRequest(Builder builder) {
        conversationId = builder.conversationId;
        chatId = builder.chatId;
        order = builder.order;
        beforeId = builder.beforeId;
        afterId = builder.afterId;
        limit = builder.limit;
    }

    /**
     * Fields start as null, and any the caller never sets stay null in the built request.
     */
    public static class Builder {
        private String afterId;
        private String beforeId;
        private String chatId;
        private String conversationId;
        private Long limit;
        private String order;

        public Builder afterId(String afterId) {
            this.afterId = afterId;
            return this;
        }

        public Builder beforeId(String beforeId) {
            this.beforeId = beforeId;
            return this;
        }

        /**
         * Can be called again after more setter calls to get a second, independent request.
         */
        public BotMessageListRequest build() {
            return new BotMessageListRequest(this);
        }

        public Builder chatId(String chatId) {
            this.chatId = chatId;
            return this;
        }

        public Builder conversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }

        public Builder limit(Long limit) {
            this.limit = limit;
            return this;
        }

        public Builder order(String order) {
            this.order = order;
            return this;
        }

    }
}
