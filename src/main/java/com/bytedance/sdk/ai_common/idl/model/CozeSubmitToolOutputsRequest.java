package com.bytedance.sdk.ai_common.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;
import java.util.List;

/**
 * CozeSubmitToolOutputsRequest
 *
 */
@RpcKeep
public class CozeSubmitToolOutputsRequest implements Serializable {

    private static final long serialVersionUID = 0L;

  private static Class fieldTypeClassRef = e.class;

  @c("conversation_id")
  public String conversationId;

  @c("chat_id")
  public String chatId;

  /**
   * A primitive boolean, so stream is sent as false unless set.
   */
  public boolean stream;

  /**
   * Each ToolOutput pairs an output with the toolCallId it answers.
   */
  @c("tool_outputs")
  public List<ToolOutput/*ToolOutput*/> toolOutputs;

}
