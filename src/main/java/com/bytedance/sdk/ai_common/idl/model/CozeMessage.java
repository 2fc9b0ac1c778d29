/*
 * One chat message decoded by Gson, with role, content and content type plus the ids tying it to a
 * conversation, chat and bot.
 */
package com.bytedance.sdk.ai_common.idl.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

/**
 * CozeMessage
 *
 */
public class CozeMessage implements Serializable {

    private static final long serialVersionUID = 0L;

  public String id;

  public String type;

  public String role;

  public String content;

  @SerializedName("content_type")
  public String contentType;

  @SerializedName("conversation_id")
  public String conversationId;

  @SerializedName("chat_id")
  public String chatId;

  @SerializedName("bot_id")
  public String botId;

  @SerializedName("meta_data")
  @Nullable
  public Map<String/*String*/, String/*String*/> metaData;

  /**
   * This is an int, unlike the long created_at in CozeUploadFileData. Gson rejects a number beyond
   * int range rather than truncating it, and a missing key reads as 0.
   */
  @SerializedName("updated_at")
  public int updatedAt;

  @SerializedName("created_at")
  public int createdAt;

}
