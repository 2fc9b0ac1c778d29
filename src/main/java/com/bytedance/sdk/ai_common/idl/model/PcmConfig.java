package com.bytedance.sdk.ai_common.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * PcmConfig
 *
 */
@RpcKeep
public class PcmConfig implements Serializable {

    private static final long serialVersionUID = 0L;

  private static Class fieldTypeClassRef = e.class;

  /**
   * A boxed Integer, so it is null when unset.
   */
  @Nullable
  @c("sample_rate")
  public Integer sampleRate;

}
