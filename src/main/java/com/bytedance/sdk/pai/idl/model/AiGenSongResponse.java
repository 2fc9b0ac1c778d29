/*
 * Holds the reply to a song-generation call: a numeric result code, a sub-code, a message, a
 * request id, debug text, an Extra block and an AiGenSongData payload.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * AI 生成歌曲 响应参数
 */
@RpcKeep
public class AiGenSongResponse  implements Serializable {
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = e.class;

	@c("Ret")
	public long ret;
	@c("SubRet")
	public String subRet;
	@c("Msg")
	public String msg;
	@c("RequestId")
	public String requestId;

	@c("Debug")
	public String debug;

	@c("Extra")
	public Extra extra;

	/**
	 * Unlike the other fields, data carries no key annotation.
	 */
	public AiGenSongData data;
}
