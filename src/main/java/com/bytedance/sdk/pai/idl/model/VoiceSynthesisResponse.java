/*
 * Envelope for the speech synthesis call, wrapping VoiceSynthesisData. Its keys use snake_case or
 * plain field names, like the style list response.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VoiceSynthesisResponse implements Serializable {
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
	public VoiceSynthesisData data;
}
