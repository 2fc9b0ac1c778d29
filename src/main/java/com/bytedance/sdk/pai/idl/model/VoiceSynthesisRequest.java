/*
 * Parameters for a speech synthesis call: voice type, encoding, speed given both as a ratio and as
 * text, synthesis and unlock types, an order id and extra data. Every field is a nullable String,
 * so even the speed ratio is sent as text.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VoiceSynthesisRequest implements Serializable {
	private static final long serialVersionUID = 0L;
	/**
	 * 音频编码
	 */
	@Nullable
	public String encoding;
	/**
	 * 扩展字段
	 */
	@Nullable
	public String extra;
	/**
	 * 语音合成的订单id
	 */
	@SerializedName("order_id")
	@Nullable
	public String orderId;
	/**
	 * 语速比
	 */
	@SerializedName("speed_ratio")
	@Nullable
	public String speedRatio;
	@SerializedName("speed_text")
	@Nullable
	public String speedText;
	/**
	 * 合成类型
	 */
	@SerializedName("synthesis_type")
	@Nullable
	public String synthesisType;
	/**
	 * 解锁类型
	 */
	@SerializedName("unlock_type")
	@Nullable
	public String unlockType;
	/**
	 * 音色类型
	 */
	@SerializedName("voice_type")
	@Nullable
	public String voiceType;
}
