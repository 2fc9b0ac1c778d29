package com.bytedance.sdk.ai_common.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * GetBotOnlineInfoRequest
 *
 */
@RpcKeep
public class GetBotOnlineInfoRequest implements Serializable {

    private static final long serialVersionUID = 0L;

  private static Class fieldTypeClassRef = e.class;

  /**
   * Wire name is bot_id.
   */
  @c("bot_id")
  public String botId;

}
