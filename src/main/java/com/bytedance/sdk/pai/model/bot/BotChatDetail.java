/*
 * Holds the state of one bot chat decoded from JSON, mapping the key id to chatId and the other
 * snake_case keys to camelCase fields. It ties the chat to its conversation and bot and records
 * lifecycle timestamps. It also carries the last error, a status, a required-action block and
 * usage data. Each of these is exposed through a getter and a setter, with no checks.
 */
package com.bytedance.sdk.pai.model.bot;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class BotChatDetail {
    @SerializedName("id")
    private String chatId;
    @SerializedName("conversation_id")
    private String conversationId;
    @SerializedName("bot_id")
    private String botId;
    /**
     * The three timestamps are boxed Integer, so a missing created_at, completed_at or failed_at
     * stays null rather than 0. Unboxing one into an int without a null check throws
     * NullPointerException.
     */
    @SerializedName("created_at")
    private Integer createdAt;
    @SerializedName("completed_at")
    private Integer completedAt;
    @SerializedName("failed_at")
    private Integer failedAt;
    /**
     * The setter stores the map object it receives and the getter returns that same object, so a
     * change made through either side is visible to both.
     */
    @SerializedName("meta_data")
    private Map<String, String> metaData;
    @SerializedName("last_error")
    private BotChatError lastError;
    @SerializedName("status")
    private BotChatStatus status;
    /**
     * Holds a type string and a submit_tool_outputs block listing tool calls; it is null when the
     * key is absent.
     */
    @SerializedName("required_action")
    private ChatRequiredAction requiredAction;
    @SerializedName("usage")
    private PAIBotUsage usage;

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

    public PAIBotUsage getUsage() {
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

    public void setUsage(PAIBotUsage usage) {
        this.usage = usage;
    }
}
