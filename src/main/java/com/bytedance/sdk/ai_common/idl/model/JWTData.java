/*
 * JWT payload of CozeGenJWTResponse: the token string, a long expire_in and optional
 * BotOnlineInfo.
 */
package com.bytedance.sdk.ai_common.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * JWTData
 *
 */
@RpcKeep
public class JWTData implements Serializable {

    private static final long serialVersionUID = 0L;

  private static Class fieldTypeClassRef = e.class;

  public String jwttoken;

  /**
   * Primitive long, so a missing value reads as 0 rather than null.
   */
  @c("expire_in")
  public long expireIn;

  @c("bot_info")
  @Nullable
  public BotOnlineInfo botInfo;

}
