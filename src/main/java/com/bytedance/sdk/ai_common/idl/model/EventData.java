/*
 * Event payload whose fields are all nullable: a code and msg, an OutputAudio settings block and a
 * delta string.
 */
package com.bytedance.sdk.ai_common.idl.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * EventData
 *
 */
public class EventData implements Serializable {

    private static final long serialVersionUID = 0L;

  @Nullable public Long code;

  @Nullable public String msg;

  @SerializedName("output_audio")
  @Nullable
  public OutputAudio outputAudio;

  @Nullable public String delta;

}
