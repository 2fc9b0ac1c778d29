package com.bytedance.sdk.ai_common.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * OutputAudio
 *
 */
@RpcKeep
public class OutputAudio implements Serializable {

    private static final long serialVersionUID = 0L;

  private static Class fieldTypeClassRef = e.class;

  /**
   * Every field is nullable; unset fields stay null.
   */
  @c("pcm_config")
  @Nullable
  public PcmConfig pcmConfig;

  @c("voice_id")
  @Nullable
  public String voiceId;

  @c("speech_rate")
  @Nullable
  public Integer speechRate;

  @c("opus_config")
  @Nullable
  public OpusConfig opusConfig;

  @Nullable public String codec;

}
