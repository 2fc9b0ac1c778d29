package com.bytedance.sdk.ai_common.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * OpusConfig
 *
 */
@RpcKeep
public class OpusConfig implements Serializable {

    private static final long serialVersionUID = 0L;

  private static Class fieldTypeClassRef = e.class;

  /**
   * Boxed types let each option stay null when not set.
   */
  @c("use_cbr")
  @Nullable
  public Boolean useCbr;

  @Nullable public Integer bitrate;

  /**
   * A Double, so fractional frame sizes are allowed.
   */
  @c("frame_size_ms")
  @Nullable
  public Double frameSizeMs;

}
