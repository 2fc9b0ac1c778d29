/*
 * Request sending tool results for a chat in a conversation, each ToolOutput pairing an output
 * with a tool_call_id.
 */
package com.bytedance.sdk.ai_common.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * CozeSubmitToolOutputsRequest
 *
 */
public class CozeSubmitToolOutputsRequest implements Serializable {

    private static final long serialVersionUID = 0L;

  @SerializedName("conversation_id")
  public String conversationId;

  @SerializedName("chat_id")
  public String chatId;

  /**
   * Primitive, so it is always written, and is false unless set.
   */
  public boolean stream;

  @SerializedName("tool_outputs")
  public List<ToolOutput/*ToolOutput*/> toolOutputs;

}
