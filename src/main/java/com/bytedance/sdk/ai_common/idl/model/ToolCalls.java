/*
 * One tool call with an id, a type and a CozeFunction, carried inside SubmitToolOutputs.
 */
package com.bytedance.sdk.ai_common.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * ToolCalls
 *
 */
@RpcKeep
public class ToolCalls implements Serializable {

    private static final long serialVersionUID = 0L;

  private static Class fieldTypeClassRef = e.class;

  public String id;

  public String type;

  @c("coze_function")
  public CozeFunction cozeFunction;

}
