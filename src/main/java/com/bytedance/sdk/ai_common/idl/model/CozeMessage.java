package com.bytedance.sdk.ai_common.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;
import java.util.Map;

/**
 * CozeMessage
 *
 */
@RpcKeep
public class CozeMessage implements Serializable {

    private static final long serialVersionUID = 0L;

  private static Class fieldTypeClassRef = e.class;

  public String id;

  public String type;

  public String role;

  public String content;

  @c("content_type")
  public String contentType;

  @c("conversation_id")
  public String conversationId;

  @c("chat_id")
  public String chatId;

  @c("bot_id")
  public String botId;

  /**
   * May be null rather than empty when the server sends no metadata.
   */
  @c("meta_data")
  @Nullable
  public Map<String/*String*/, String/*String*/> metaData;

  /**
   * Timestamps are int here, unlike the long createdAt in CozeUploadFileData.
   */
  @c("updated_at")
  public int updatedAt;

  @c("created_at")
  public int createdAt;

}
