package com.bytedance.sdk.ai_common.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * InputAudio
 *
 */
@RpcKeep
public class InputAudio implements Serializable {

    private static final long serialVersionUID = 0L;

  private static Class fieldTypeClassRef = e.class;

  /**
   * Boxed types so that unset values are null and not 0.
   */
  @c("bit_depth")
  @Nullable
  public Long bitDepth;

  @Nullable public String format;

  @Nullable public Long channel;

  @Nullable public String codec;

  @c("sample_rate")
  @Nullable
  public Long sampleRate;

}
