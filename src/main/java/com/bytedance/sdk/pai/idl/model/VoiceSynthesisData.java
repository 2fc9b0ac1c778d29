package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * One chunk of synthesised audio. sequence gives the chunk's order, and the audio itself is Base64
 * text in binaryDataBase64.
 */
@RpcKeep
public class VoiceSynthesisData implements Serializable {
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = e.class;
	public String addition;
	@c("binary_data_base64") public String binaryDataBase64;
	public String duration;
	/**
	 * 序列
	 */
	public long sequence;
}
