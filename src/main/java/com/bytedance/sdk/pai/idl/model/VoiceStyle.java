package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * One selectable voice, given by a display name and a voice type.
 */
@RpcKeep
public class VoiceStyle implements Serializable {
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = e.class;
	/**
	 * 音色名字
	 */
	public String name;
	/**
	 * 音色类型
	 */
	@c("voice_type") public String voiceType;
}
