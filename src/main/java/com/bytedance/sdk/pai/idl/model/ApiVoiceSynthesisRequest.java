/*
 * Carries a text-to-speech call: user, voice type, text, speed ratio, audio encoding, an extra
 * field and an optional synthesis type. The speed ratio is a string, so Gson writes it as a JSON
 * string, not a number; uid is a primitive long and is always sent.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * voice
 */
public class ApiVoiceSynthesisRequest  implements Serializable {
	private static final long serialVersionUID = 0L;

	/**
	 * 用户id
	 */
	public long uid;
	/**
	 * 音色id
	 */
	@SerializedName("voice_type")
	public String voiceType;
	/**
	 * 合成文字
	 */
	@SerializedName("speed_text")
	public String speedText;
	/**
	 * 语速比例
	 */
	@SerializedName("speed_ratio")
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
	@SerializedName("synthesis_type")
	@Nullable
	public String synthesisType;
}
