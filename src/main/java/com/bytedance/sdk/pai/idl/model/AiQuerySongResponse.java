package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * AI查询歌曲 响应参数
 */
@RpcKeep
public class AiQuerySongResponse  implements Serializable {
	/**
	 * Fixed serialVersionUID of 0, matching the other response models.
	 */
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
	 * data carries no key annotation, so its field name is what stands on the wire.
	 */
	public AiQuerySongData data;
}
