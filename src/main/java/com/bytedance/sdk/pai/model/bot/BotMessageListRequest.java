/*
 * An immutable query for listing bot messages, which can only be created through Builder because
 * the constructor is private. The builder collects the conversation id, chat id, order, before and
 * after cursors, and a limit. build() hands the builder to the constructor, which copies each
 * value into a final field through the static getX2 accessors. Any value never set stays null,
 * including limit, which is a Long so that an absent limit can be told apart from zero.
 */
package com.bytedance.sdk.pai.model.bot;

public class BotMessageListRequest {
    private final String conversationId;

    private final String chatId;
    private final String order;
    private final String beforeId;
    private final String afterId;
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

    /**
     * The builder is read at the moment build() runs. Later builder calls therefore do not change
     * a request already built, and one builder can produce several requests.
     */
    private BotMessageListRequest(Builder builder) {
        this.conversationId = Builder.getConversationId2(builder);
        this.chatId = Builder.getChatId2(builder);
        this.order = Builder.getOrder2(builder);
        this.beforeId = Builder.getBeforeId2(builder);
        this.afterId = Builder.getAfterId2(builder);
        this.limit = Builder.getLimit2(builder);
    }

    public static class Builder {
        private String conversationId;
        private String chatId;
        private String order;
        private String beforeId;
        private String afterId;
        private Long limit;

        /**
         * @param afterId 查询该 id 之后的消息
         */
        public Builder afterId(String afterId) {
            this.afterId = afterId;
            return this;
        }

        /**
         * @param beforeId 查询该 id 之前的消息
         */
        public Builder beforeId(String beforeId) {
            this.beforeId = beforeId;
            return this;
        }

        /**
         * No field is required or checked here, so build() succeeds even when every field is null.
         */
        public BotMessageListRequest build() {
            return new BotMessageListRequest(this);
        }

        public Builder chatId(String chatId) {
            this.chatId = chatId;
            return this;
        }

        /**
         * @param conversationId 待查询对话的ID。
         */
        public Builder conversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }

        /**
         * @param limit 返回条数
         */
        public Builder limit(Long limit) {
            this.limit = limit;
            return this;
        }

        /**
         * @param order 返回结果列表的排序规则
         */
        public Builder order(String order) {
            this.order = order;
            return this;
        }

        /**
         * These static accessors take the builder explicitly and return its raw field. The request
         * constructor depends on them, so renaming or removing one breaks build().
         */
        public static String getConversationId2(Builder builder) {
            return builder.conversationId;
        }

        public static String getChatId2(Builder builder) {
            return builder.chatId;
        }

        public static String getOrder2(Builder builder) {
            return builder.order;
        }

        public static String getBeforeId2(Builder builder) {
            return builder.beforeId;
        }

        public static String getAfterId2(Builder builder) {
            return builder.afterId;
        }

        public static Long getLimit2(Builder builder) {
            return builder.limit;
        }
    }
}
