package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * 声音注册状态查询
 */
@RpcKeep
public class ApiVoiceStatusRequest  implements Serializable {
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
	 * 音色id
	 */
	@c("SpeakerId")
	public String speakerId;
}
