package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;
import java.util.List;

/**
 * Uploads a list of audio clips under one speaker id. language is a numeric code.
 */
@RpcKeep
public class VoiceUploadRequest implements Serializable {
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = e.class;
	/**
	 * 上传音频列表
	 */
	@c("Audios")
	public List<Audio> audios;
	/**
	 * 音色的语言
	 */
	@c("Language")
	public long language;
	/**
	 * 声音标识的 SpeakerID
	 */
	@c("SpeakerId")
	public String speakerId;
}
