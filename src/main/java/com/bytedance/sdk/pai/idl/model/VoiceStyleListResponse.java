/*
 * Envelope for the voice style list call, wrapping VoiceStyleListData. Unlike the status and
 * upload responses, its keys are snake_case or plain field names.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VoiceStyleListResponse implements Serializable {
	private static final long serialVersionUID = 0L;
	/**
	 * 请求ID
	 */
	@SerializedName("request_id") public String requestId;
	/**
	 * 详细返回信息
	 */
	public String msg;
	/**
	 * 错误码信息
	 */
	@SerializedName("sub_ret") public String subRet;
	public String debug;
	public long ret;
	public Extra extra;
	public VoiceStyleListData data;
}
