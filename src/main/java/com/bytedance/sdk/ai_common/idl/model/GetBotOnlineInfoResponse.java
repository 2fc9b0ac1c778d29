/*
 * Response envelope with ret, sub_ret, msg, request_id, debug and an Extra block around a
 * BotOnlineInfo payload in data. JWTData.botInfo uses the same BotOnlineInfo type.
 */
package com.bytedance.sdk.ai_common.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * GetBotOnlineInfoResponse
 *
 */
@RpcKeep
public class GetBotOnlineInfoResponse implements Serializable {

    private static final long serialVersionUID = 0L;

  private static Class fieldTypeClassRef = e.class;

  public long ret;

  @c("sub_ret")
  public String subRet;

  @c("request_id")
  public String requestId;

  public String msg;

  public Extra extra;

  public BotOnlineInfo data;

  public String debug;

}
