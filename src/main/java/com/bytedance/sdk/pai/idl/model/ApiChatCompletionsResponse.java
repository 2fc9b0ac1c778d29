/*
 * Wraps a chat-completion reply, with the snake_case keys sub_ret and request_id and an
 * ApiChatCompletionsData payload in data.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * ChatCompletion-Pro
 */
public class ApiChatCompletionsResponse implements Serializable {
	private static final long serialVersionUID = 0L;

	public long ret;
	@SerializedName("sub_ret")
	public String subRet;
	public String msg;
	@SerializedName("request_id")
	public String requestId;

	public String debug;

	public Extra extra;

	public ApiChatCompletionsData data;
}
