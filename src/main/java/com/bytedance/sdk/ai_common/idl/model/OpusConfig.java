/*
 * Opus encoder settings in which every field is nullable.
 */
package com.bytedance.sdk.ai_common.idl.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * OpusConfig
 *
 */
public class OpusConfig implements Serializable {

    private static final long serialVersionUID = 0L;

  @SerializedName("use_cbr")
  @Nullable
  public Boolean useCbr;

  @Nullable public Integer bitrate;

  /**
   * Double, so a fractional value is kept. Like the other boxed fields, it stays null when unset.
   */
  @SerializedName("frame_size_ms")
  @Nullable
  public Double frameSizeMs;

}
