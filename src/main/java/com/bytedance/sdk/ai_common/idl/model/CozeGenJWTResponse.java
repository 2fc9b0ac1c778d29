/*
 * Response envelope carrying ret, sub_ret, msg, request_id and debug around an Extra block and a
 * JWTData payload in data.
 */
package com.bytedance.sdk.ai_common.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * CozeGenJWTResponse
 *
 */
@RpcKeep
public class CozeGenJWTResponse implements Serializable {

    private static final long serialVersionUID = 0L;

  private static Class fieldTypeClassRef = e.class;

  /**
   * Primitive long, so a response without ret reads as 0.
   */
  public long ret;

  @c("sub_ret")
  public String subRet;

  @c("request_id")
  public String requestId;

  public String msg;

  public Extra extra;

  public JWTData data;

  public String debug;

}
