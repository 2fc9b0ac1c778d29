/*
 * An action of a given type whose submit_tool_outputs block holds a ToolCalls entry and a
 * tool_output string.
 */
package com.bytedance.sdk.ai_common.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * RequiredAction
 *
 */
@RpcKeep
public class RequiredAction implements Serializable {

    private static final long serialVersionUID = 0L;

  private static Class fieldTypeClassRef = e.class;

  public String type;

  @c("submit_tool_outputs")
  public SubmitToolOutputs submitToolOutputs;

}
