package com.bytedance.sdk.ai_common.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * PluginAPIInfo
 *
 */
@RpcKeep
public class PluginAPIInfo implements Serializable {

    private static final long serialVersionUID = 0L;

  private static Class fieldTypeClassRef = e.class;

  public String name;

  public String description;

  /**
   * Wire name is api_id.
   */
  @c("api_id")
  public String apiId;

}
