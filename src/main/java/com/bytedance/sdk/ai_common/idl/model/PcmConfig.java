/*
 * PCM settings nested in OutputAudio, holding a nullable Integer sample_rate that stays null when
 * unset instead of 0.
 */
package com.bytedance.sdk.ai_common.idl.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * PcmConfig
 *
 */
public class PcmConfig implements Serializable {

    private static final long serialVersionUID = 0L;

  @Nullable
  @SerializedName("sample_rate")
  public Integer sampleRate;

}
