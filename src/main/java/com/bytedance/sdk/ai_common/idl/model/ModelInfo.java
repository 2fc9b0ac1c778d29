package com.bytedance.sdk.ai_common.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * ModelInfo
 *
 */
@RpcKeep
public class ModelInfo implements Serializable {

    private static final long serialVersionUID = 0L;

  private static Class fieldTypeClassRef = e.class;

  /**
   * Wire names are model_id and model_name.
   */
  @c("model_id")
  public String modelId;

  @c("model_name")
  public String modelName;

}
