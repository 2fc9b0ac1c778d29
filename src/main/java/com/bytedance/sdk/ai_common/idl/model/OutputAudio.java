/*
 * Output audio settings: a codec, voice_id and speech_rate plus nested PcmConfig and OpusConfig
 * blocks, all nullable so unset parts stay null.
 */
package com.bytedance.sdk.ai_common.idl.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * OutputAudio
 *
 */
public class OutputAudio implements Serializable {

    private static final long serialVersionUID = 0L;

  @SerializedName("pcm_config")
  @Nullable
  public PcmConfig pcmConfig;

  @SerializedName("voice_id")
  @Nullable
  public String voiceId;

  @SerializedName("speech_rate")
  @Nullable
  public Integer speechRate;

  @SerializedName("opus_config")
  @Nullable
  public OpusConfig opusConfig;

  @Nullable public String codec;

}
