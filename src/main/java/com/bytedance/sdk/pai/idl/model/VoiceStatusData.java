package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * Status data for one voice. demoAudio and version are marked nullable, so callers must check them
 * before use.
 */
@RpcKeep
public class VoiceStatusData implements Serializable {
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = e.class;
	/**
	 * 创建时间戳
	 */
	@c("CreateTime")
	public long createTime;
	/**
	 * 试听音频
	 */
	@c("DemoAudio")
	@Nullable
	public String demoAudio;
	/**
	 * speaker_id
	 */
	@c("SpeakerId")
	public String speakerId;
	/**
	 * 音色状态
	 */
	@c("Status")
	public long status;
	/**
	 * 版本号
	 */
	@Nullable
	@c("Version")
	public String version;
}
