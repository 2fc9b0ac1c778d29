package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * voice
 */
@RpcKeep
public class ApiVoiceSynthesisRequest  implements Serializable {
	/**
	 * Fixed serialVersionUID of 0.
	 */
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = e.class;

	/**
	 * 用户id
	 */
	public long uid;
	/**
	 * 音色id
	 */
	@c("voice_type")
	public String voiceType;
	/**
	 * 合成文字
	 */
	@c("speed_text")
	public String speedText;
	/**
	 * 语速比例
	 */
	@c("speed_ratio")
	public String speedRatio;
	/**
	 * 扩展字段
	 */
	public String extra;
	/**
	 * 音频格式
	 */
	public String encoding;
	/**
	 * 文本合成类型
	 */
	@c("synthesis_type")
	@Nullable
	public String synthesisType;
}
