/*
 * Holds a fixed pair of input-audio format and retry settings, built through the nested builder,
 * whose values the private constructor copies via two static accessors.
 */
package com.bytedance.sdk.pai.proguard.audio;

import com.bytedance.sdk.ai_common.idl.model.InputAudio;
import com.alralin.sdk.ai_common.api.model.RetryConfig;

public class AudioRequestConfig {
  private final InputAudio audio;
  private final RetryConfig retryConfig;

  public InputAudio getAudio() {
    return audio;
  }

  public RetryConfig getRetryConfig() {
    return retryConfig;
  }

  private AudioRequestConfig(AudioRequestConfigBuilder builder) {
    this.audio = AudioRequestConfigBuilder.audioOf(builder);
    this.retryConfig = AudioRequestConfigBuilder.retryConfigOf(builder);
  }

  public static class AudioRequestConfigBuilder {

    /**
     * Defaults to 16-bit mono PCM at 24000 samples per second, which is 24000 × 1 × 2 = 48000
     * bytes of audio per second; retry settings start as null.
     */
    private InputAudio audio = defaultAudio();
    private RetryConfig retryConfig = null;

    public static InputAudio audioOf(AudioRequestConfigBuilder builder) {
      return builder.audio;
    }

    public static RetryConfig retryConfigOf(AudioRequestConfigBuilder builder) {
      return builder.retryConfig;
    }

    /**
     * Creates a fresh InputAudio on each call, so no two builders share one default object.
     */
    public InputAudio defaultAudio() {
      InputAudio audio = new InputAudio();
      audio.format = "pcm";
      audio.codec = "pcm";
      audio.sampleRate = 24000L;
      audio.channel = 1L;
      audio.bitDepth = 16L;
      return audio;
    }

    public AudioRequestConfig build() {
      return new AudioRequestConfig(this);
    }
  }
}
