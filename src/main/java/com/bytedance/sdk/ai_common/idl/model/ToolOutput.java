package com.bytedance.sdk.ai_common.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * ToolOutput
 *
 */
@RpcKeep
public class ToolOutput implements Serializable {

    private static final long serialVersionUID = 0L;

  private static Class fieldTypeClassRef = e.class;

  public String output;

  /**
   * Must match a ToolCalls id.
   */
  @c("tool_call_id")
  public String toolCallId;

}
