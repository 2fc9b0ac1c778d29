/*
 * Upload request for voice samples: a list of Audio items, a numeric language code and the target
 * SpeakerId, all under PascalCase keys.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VoiceUploadRequest implements Serializable {
	private static final long serialVersionUID = 0L;
	/**
	 * 上传音频列表
	 */
	@SerializedName("Audios")
	public List<Audio> audios;
	/**
	 * 音色的语言
	 */
	@SerializedName("Language")
	public long language;
	/**
	 * 声音标识的 SpeakerID
	 */
	@SerializedName("SpeakerId")
	public String speakerId;
}
