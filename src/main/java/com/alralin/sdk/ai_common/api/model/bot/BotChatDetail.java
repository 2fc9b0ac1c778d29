/*
 * Mutable holder for one chat's state: the bot, chat and conversation ids, the status, usage,
 * error and any required action, plus a string metadata map. Every field has a plain getter and
 * setter with no checks. Values pass through as given, and the map is stored by reference.
 * BotChatError, ChatRequiredAction and AIBotUsage hold the detail for those parts.
 */
package com.alralin.sdk.ai_common.api.model.bot;

import ga.c;

import java.util.Map;

// 会话详情
public class BotChatDetail {
    @c("bot_id")
    private String botId;
    @c("id")
    private String chatId;
    /**
     * The three time fields use Integer, not int, so a missing value stays null, and callers must
     * test for null before unboxing.
     */
    @c("completed_at")
    private Integer completedAt;
    @c("conversation_id")
    private String conversationId;
    @c("created_at")
    private Integer createdAt;
    @c("failed_at")
    private Integer failedAt;
    /**
     * Holds a code and a message, and stays null when no error was set.
     */
    @c("last_error")
    private BotChatError lastError;
    @c("meta_data")
    private Map<String, String> metaData;
    @c("required_action")
    private ChatRequiredAction requiredAction;
    @c("status")
    private BotChatStatus status;
    /**
     * Holds the three counts from AIBotUsage; like every object field here, it is null until set.
     */
    @c("usage")
    private AIBotUsage usage;

    public String getBotId() {
        return botId;
    }

    public String getChatId() {
        return chatId;
    }

    public Integer getCompletedAt() {
        return completedAt;
    }

    public String getConversationId() {
        return conversationId;
    }

    public Integer getCreatedAt() {
        return createdAt;
    }

    public Integer getFailedAt() {
        return failedAt;
    }

    public BotChatError getLastError() {
        return lastError;
    }

    public Map<String, String> getMetaData() {
        return metaData;
    }

    public ChatRequiredAction getRequiredAction() {
        return requiredAction;
    }

    public BotChatStatus getStatus() {
        return status;
    }

    public AIBotUsage getUsage() {
        return usage;
    }

    public void setBotId(String botId) {
        this.botId = botId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setCompletedAt(Integer completedAt) {
        this.completedAt = completedAt;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setCreatedAt(Integer createdAt) {
        this.createdAt = createdAt;
    }

    public void setFailedAt(Integer failedAt) {
        this.failedAt = failedAt;
    }

    public void setLastError(BotChatError lastError) {
        this.lastError = lastError;
    }

    public void setMetaData(Map<String, String> metaData) {
        this.metaData = metaData;
    }

    public void setRequiredAction(ChatRequiredAction requiredAction) {
        this.requiredAction = requiredAction;
    }

    public void setStatus(BotChatStatus status) {
        this.status = status;
    }

    public void setUsage(AIBotUsage usage) {
        this.usage = usage;
    }

}
