package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * Envelope for the synthesis call, with the same snake_case layout as the voice list response.
 */
@RpcKeep
public class VoiceSynthesisResponse implements Serializable {
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = e.class;
	/**
	 * 请求ID
	 */
	@c("request_id") public String requestId;
	/**
	 * 详细返回信息
	 */
	public String msg;
	/**
	 * 错误码信息
	 */
	@c("sub_ret") public String subRet;
	public String debug;
	public long ret;
	public Extra extra;
	public VoiceSynthesisData data;
}
