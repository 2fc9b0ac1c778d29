/*
 * Nested in RequiredAction, it pairs one ToolCalls object, not a list, with a single tool_output
 * string.
 */
package com.bytedance.sdk.ai_common.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * SubmitToolOutputs
 *
 */
@RpcKeep
public class SubmitToolOutputs implements Serializable {

    private static final long serialVersionUID = 0L;

  private static Class fieldTypeClassRef = e.class;

  @c("tool_calls")
  public ToolCalls toolCalls;

  @c("tool_output")
  public String toolOutput;

}
