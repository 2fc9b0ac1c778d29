/*
 * Carries the inputs for a song-generation call: lyrics, a prompt, genre and mood hints, an order
 * reference, an unlock type and a singer gender, each under the PascalCase key in its annotation.
 * Every field is a nullable string, so with Gson's default settings a field left null is left out
 * of the JSON instead of being sent as null.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * AI 生成歌曲 请求参数
 */
public class AiGenSongRequest implements Serializable {
  private static final long serialVersionUID = 0L;

  /**
   * 单段歌词
   */
  @SerializedName("Lyrics")
  @Nullable
  public String lyrics;

  /**
   * 一段话描述作曲需求
   */
  @SerializedName("Prompt")
  @Nullable
  public String prompt;

  /**
   * 回调地址
   */
  @SerializedName("CallbackUrl")
  @Nullable
  public String callbackUrl;

  /**
   * 歌曲流派
   */
  @SerializedName("Genre")
  @Nullable
  public String genre;

  /**
   * 歌曲情绪
   */
  @SerializedName("Mood")
  @Nullable
  public String mood;

  /**
   * orderId
   */
  @SerializedName("OrderId")
  @Nullable
  public String orderId;

  /**
   * 解锁类型
   */
  @SerializedName("UnlockType")
  @Nullable
  public String unlockType;

  /**
   * 演唱者性别
   */
  @SerializedName("Gender")
  @Nullable
  public String gender;
}
