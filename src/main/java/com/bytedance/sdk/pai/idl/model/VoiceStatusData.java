/*
 * Payload of a voice status query: speaker id, a numeric status and a creation timestamp, all
 * under PascalCase keys. DemoAudio and Version are @Nullable, so callers must expect them absent.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VoiceStatusData implements Serializable {
	private static final long serialVersionUID = 0L;
	/**
	 * 创建时间戳
	 */
	@SerializedName("CreateTime")
	public long createTime;
	/**
	 * 试听音频
	 */
	@SerializedName("DemoAudio")
	@Nullable
	public String demoAudio;
	/**
	 * speaker_id
	 */
	@SerializedName("SpeakerId")
	public String speakerId;
	/**
	 * 音色状态
	 */
	@SerializedName("Status")
	public long status;
	/**
	 * 版本号
	 */
	@Nullable
	@SerializedName("Version")
	public String version;
}
