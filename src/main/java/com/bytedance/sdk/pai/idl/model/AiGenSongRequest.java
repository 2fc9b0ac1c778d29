package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * AI 生成歌曲 请求参数
 */
@RpcKeep
public class AiGenSongRequest implements Serializable {
  /**
   * serialVersionUID is pinned at 0, so adding or removing fields never changes the serialization
   * identity. Keep it fixed unless old serialized instances must be rejected.
   */
  private static final long serialVersionUID = 0L;
  /**
   * Never read in this class. It keeps a reference to the class e alive alongside the model; do
   * not remove it together with unused code.
   */
  private static Class fieldTypeClassRef = e.class;

  /**
   * 单段歌词
   */
  @c("Lyrics")
  @Nullable
  public String lyrics;

  /**
   * 一段话描述作曲需求
   */
  @c("Prompt")
  @Nullable
  public String prompt;

  /**
   * 回调地址
   */
  @c("CallbackUrl")
  @Nullable
  public String callbackUrl;

  /**
   * 歌曲流派
   */
  @c("Genre")
  @Nullable
  public String genre;

  /**
   * 歌曲情绪
   */
  @c("Mood")
  @Nullable
  public String mood;

  /**
   * orderId
   */
  @c("OrderId")
  @Nullable
  public String orderId;

  /**
   * 解锁类型
   */
  @c("UnlockType")
  @Nullable
  public String unlockType;

  /**
   * 演唱者性别
   */
  @c("Gender")
  @Nullable
  public String gender;
}
