/*
 * One chat message: its conversation, chat and bot ids, role, type, content and content type,
 * string metadata, and creation and update times.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class CozeMessage implements Serializable {
    private static final long serialVersionUID = 0L;

    @SerializedName("conversation_id")
    public String conversationId;

    @SerializedName("chat_id")
    public String chatId;

    /**
     * Nullable map, null when meta_data is absent; values must be JSON strings or parsing fails.
     */
    @SerializedName("meta_data")
    @Nullable
    public Map<String, String> metaData;

    /**
     * Timestamps held as int, so a JSON number outside the int range cannot be stored in updatedAt
     * or createdAt.
     */
    @SerializedName("updated_at")
    public int updatedAt;

    @SerializedName("content_type")
    public String contentType;

    public String type;

    @SerializedName("created_at")
    public int createdAt;

    @SerializedName("bot_id")
    public String botId;

    public String id;

    public String role;

    public String content;

    public CozeMessage() {
    }


}
