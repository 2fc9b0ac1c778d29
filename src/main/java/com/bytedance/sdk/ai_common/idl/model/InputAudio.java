/*
 * Input audio settings in which every field is nullable and boxed. Unset values stay null and,
 * under Gson defaults, are left out of the JSON rather than sent as 0.
 */
package com.bytedance.sdk.ai_common.idl.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * InputAudio
 *
 */
public class InputAudio implements Serializable {

    private static final long serialVersionUID = 0L;

  @SerializedName("bit_depth")
  @Nullable
  public Long bitDepth;

  @Nullable public String format;

  @Nullable public Long channel;

  @Nullable public String codec;

  @SerializedName("sample_rate")
  @Nullable
  public Long sampleRate;

}
