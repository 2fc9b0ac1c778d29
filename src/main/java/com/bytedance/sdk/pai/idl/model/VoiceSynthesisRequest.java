package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * Parameters for speech synthesis. Every field is a nullable String, including speedRatio, so
 * numeric values are passed as text.
 */
@RpcKeep
public class VoiceSynthesisRequest implements Serializable {
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = e.class;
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
	@c("order_id")
	@Nullable
	public String orderId;
	/**
	 * 语速比
	 */
	@c("speed_ratio")
	@Nullable
	public String speedRatio;
	@c("speed_text")
	@Nullable
	public String speedText;
	/**
	 * 合成类型
	 */
	@c("synthesis_type")
	@Nullable
	public String synthesisType;
	/**
	 * 解锁类型
	 */
	@c("unlock_type")
	@Nullable
	public String unlockType;
	/**
	 * 音色类型
	 */
	@c("voice_type")
	@Nullable
	public String voiceType;
}
