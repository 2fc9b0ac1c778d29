/*
 * One selectable voice style: a display name plus a voice_type value, the same JSON key that
 * VoiceSynthesisRequest sends.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VoiceStyle implements Serializable {
	private static final long serialVersionUID = 0L;
	/**
	 * 音色名字
	 */
	public String name;
	/**
	 * 音色类型
	 */
	@SerializedName("voice_type") public String voiceType;
}
