/*
 * Event-style request made of an id, an event_type, a CozeDetail and optional EventData.
 * CozeVoiceSynthesisResponse carries these same four fields beside its status fields.
 */
package com.bytedance.sdk.ai_common.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * CozeVoiceSynthesisRequest
 *
 */
@RpcKeep
public class CozeVoiceSynthesisRequest implements Serializable {

    private static final long serialVersionUID = 0L;

  private static Class fieldTypeClassRef = e.class;

  public String id;

  @c("event_type")
  public String eventType;

  public CozeDetail detail;

  @Nullable public EventData data;

}
