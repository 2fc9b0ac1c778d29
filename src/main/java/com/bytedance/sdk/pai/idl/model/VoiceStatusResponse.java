/*
 * Envelope returned by the voice status query: request id, message, a numeric Ret code, a string
 * SubRet code, debug text and Extra, wrapping a VoiceStatusData payload.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VoiceStatusResponse implements Serializable {
	private static final long serialVersionUID = 0L;
	/**
	 * 请求ID
	 */
	@SerializedName("RequestId") public String requestId;
	/**
	 * 详细返回信息
	 */
	@SerializedName("Msg") public String msg;
	/**
	 * 错误码信息
	 */
	@SerializedName("SubRet") public String subRet;
	@SerializedName("Debug") public String debug;
	@SerializedName("Ret") public long ret;
	@SerializedName("Extra") public Extra extra;
	public VoiceStatusData data;
}
