/*
 * One tool result sent in CozeSubmitToolOutputsRequest, pairing an output string with a
 * tool_call_id.
 */
package com.bytedance.sdk.ai_common.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * ToolOutput
 *
 */
public class ToolOutput implements Serializable {

    private static final long serialVersionUID = 0L;

  public String output;

  @SerializedName("tool_call_id")
  public String toolCallId;

}
