package com.bytedance.sdk.ai_common.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * CozeMessageListRequest
 *
 */
@RpcKeep
public class CozeMessageListRequest implements Serializable {

    private static final long serialVersionUID = 0L;

  private static Class fieldTypeClassRef = e.class;

  @c("conversation_id")
  public String conversationId;

  @Nullable public String order;

  @c("chat_id")
  @Nullable
  public String chatId;

  /**
   * A boxed Long so that null can leave the field unset instead of sending 0.
   */
  @Nullable public Long limit;

  /**
   * afterId and beforeId are both nullable; this class does not stop both being set at once.
   */
  @c("after_id")
  @Nullable
  public String afterId;

  @c("before_id")
  @Nullable
  public String beforeId;

}
