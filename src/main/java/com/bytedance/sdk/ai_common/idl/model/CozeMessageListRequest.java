/*
 * Query for listing a conversation's messages. Only conversation_id is non-nullable; every other
 * field is optional.
 */
package com.bytedance.sdk.ai_common.idl.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * CozeMessageListRequest
 *
 */
public class CozeMessageListRequest implements Serializable {

    private static final long serialVersionUID = 0L;

  @SerializedName("conversation_id")
  public String conversationId;

  @Nullable public String order;

  @SerializedName("chat_id")
  @Nullable
  public String chatId;

  /**
   * Boxed Long, so it can stay null and be left out of the JSON under Gson defaults rather than
   * sent as 0.
   */
  @Nullable public Long limit;

  @SerializedName("after_id")
  @Nullable
  public String afterId;

  @SerializedName("before_id")
  @Nullable
  public String beforeId;

}
