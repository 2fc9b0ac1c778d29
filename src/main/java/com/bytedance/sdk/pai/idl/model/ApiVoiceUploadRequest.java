package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;
import java.util.List;

/**
 * 声音注册接口
 */
@RpcKeep
public class ApiVoiceUploadRequest  implements Serializable {
	/**
	 * Fixed serialVersionUID of 0.
	 */
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = e.class;

	/**
	 * 用户id
	 */
	@c("Uid")
	public long uid;
	/**
	 * 语言
	 */
	@c("Language")
	public long language;
	/**
	 * 音色id
	 */
	@c("SpeakerId")
	public String speakerId;
	/**
	 * 音频信息
	 */
	@c("Audios")
	public List<Audio> audios;
}
