/*
 * Response with the same id, event_type, detail and data fields as CozeVoiceSynthesisRequest, plus
 * ret, sub_ret, msg, request_id, debug and an Extra block.
 */
package com.bytedance.sdk.ai_common.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * CozeVoiceSynthesisResponse
 *
 */
@RpcKeep
public class CozeVoiceSynthesisResponse implements Serializable {

    private static final long serialVersionUID = 0L;

  private static Class fieldTypeClassRef = e.class;

  public long ret;

  @c("sub_ret")
  public String subRet;

  public String msg;

  public Extra extra;

  public CozeDetail detail;

  /**
   * Nullable EventData, whose own members are all nullable too.
   */
  @Nullable public EventData data;

  @c("request_id")
  public String requestId;

  public String id;

  @c("event_type")
  public String eventType;

  public String debug;

}
