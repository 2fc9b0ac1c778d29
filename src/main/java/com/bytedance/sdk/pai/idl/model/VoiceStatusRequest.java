package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * Request body naming the single voice whose status is being queried.
 */
@RpcKeep
public class VoiceStatusRequest implements Serializable {
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = e.class;
	/**
	 * 要查询的音色 SpeakerID
	 */
	@c("SpeakerId")
	public String speakerId;

}
