/*
 * Registers a voice for a user and speaker id from a list of Audio samples; Language is a numeric
 * code held in a primitive long, so it is sent as 0 when unset.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 声音注册接口
 */
public class ApiVoiceUploadRequest  implements Serializable {
	private static final long serialVersionUID = 0L;

	/**
	 * 用户id
	 */
	@SerializedName("Uid")
	public long uid;
	/**
	 * 语言
	 */
	@SerializedName("Language")
	public long language;
	/**
	 * 音色id
	 */
	@SerializedName("SpeakerId")
	public String speakerId;
	/**
	 * 音频信息
	 */
	@SerializedName("Audios")
	public List<Audio> audios;
}
