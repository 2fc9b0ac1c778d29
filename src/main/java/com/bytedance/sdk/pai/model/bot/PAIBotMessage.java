/*
 * Holds one chat message as Gson reads it from JSON: each field's SerializedName gives its
 * snake_case key, and each getter returns the stored value unchanged. A key missing from the JSON
 * leaves a string field or the map null and the two times 0.
 */
package com.bytedance.sdk.pai.model.bot;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * One message of a bot conversation, in the shape of the server's message object (ai_common's
 * CozeMessage). It has no setters, so only the JSON mapping fills it.
 */
public class PAIBotMessage {
    @SerializedName("id")
    private String id;
    @SerializedName("conversation_id")
    private String conversationId;
    @SerializedName("chat_id")
    private String chatId;
    @SerializedName("bot_id")
    private String botId;
    @SerializedName("role")
    private String role;
    @SerializedName("type")
    private String type;
    @SerializedName("content")
    private String content;
    @SerializedName("content_type")
    private String contentType;
    /**
     * Read as a map of string keys to string values.
     */
    @SerializedName("meta_data")
    private Map<String, String> metaData;
    @SerializedName("created_at")
    private int createdAt;
    @SerializedName("updated_at")
    private int updatedAt;

    public String getId() {
        return id;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getChatId() {
        return chatId;
    }

    public String getBotId() {
        return botId;
    }

    public String getRole() {
        return role;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getContentType() {
        return contentType;
    }

    /**
     * Returns the stored map itself, so a change made through it changes this message.
     */
    public Map<String, String> getMetaData() {
        return metaData;
    }

    public int getCreatedAt() {
        return createdAt;
    }

    public int getUpdatedAt() {
        return updatedAt;
    }
}
