package com.bytedance.sdk.ai_common.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * CozeUsage
 *
 */
@RpcKeep
public class CozeUsage implements Serializable {

    private static final long serialVersionUID = 0L;

  private static Class fieldTypeClassRef = e.class;

  /**
   * All three counts are primitive longs and read as 0 when the server omits them.
   */
  @c("token_count")
  public long tokenCount;

  @c("output_count")
  public long outputCount;

  @c("input_count")
  public long inputCount;

}
