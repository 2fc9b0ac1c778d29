package com.bytedance.sdk.ai_common.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * EventData
 *
 */
@RpcKeep
public class EventData implements Serializable {

    private static final long serialVersionUID = 0L;

  private static Class fieldTypeClassRef = e.class;

  /**
   * Every field is boxed or nullable, so absent values stay null rather than zero.
   */
  @Nullable public Long code;

  @Nullable public String msg;

  @c("output_audio")
  @Nullable
  public OutputAudio outputAudio;

  /**
   * delta is null for events that carry no incremental payload.
   */
  @Nullable public String delta;

}
