package com.bytedance.sdk.ai_common.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * CozeMessageListResponse
 *
 */
@RpcKeep
public class CozeMessageListResponse implements Serializable {

    private static final long serialVersionUID = 0L;

  private static Class fieldTypeClassRef = e.class;

  /**
   * ret is a primitive long and defaults to 0 when the field is missing.
   */
  public long ret;

  @c("sub_ret")
  public String subRet;

  public String msg;

  public Extra extra;

  /**
   * data may be null even when ret is present; guard before paging.
   */
  public CozeMessageListData data;

  @c("request_id")
  public String requestId;

  public String debug;

}
