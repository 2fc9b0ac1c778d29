package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * Envelope for the voice status call. Its keys are capitalised, unlike the snake_case keys of the
 * style list and synthesis responses.
 */
@RpcKeep
public class VoiceStatusResponse implements Serializable {
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = e.class;
	/**
	 * 请求ID
	 */
	@c("RequestId") public String requestId;
	/**
	 * 详细返回信息
	 */
	@c("Msg") public String msg;
	/**
	 * 错误码信息
	 */
	@c("SubRet") public String subRet;
	@c("Debug") public String debug;
	@c("Ret") public long ret;
	@c("Extra") public Extra extra;
	public VoiceStatusData data;
}
