package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * Holds the speaker id returned once an upload is accepted.
 */
@RpcKeep
public class VoiceUploadData implements Serializable {
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = e.class;
	/**
	 * speaker_id
	 */
	@c("SpeakerId")
	public String speakerId;
}
