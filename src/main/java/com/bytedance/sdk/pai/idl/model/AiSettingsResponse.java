/*
 * Holds the reply to a settings fetch, using snake_case keys for sub_ret and request_id.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 获取业务配置 响应参数
 */
public class AiSettingsResponse implements Serializable {
	private static final long serialVersionUID = 0L;

	public long ret;
	@SerializedName("sub_ret")
	public String subRet;
	public String msg;
	@SerializedName("request_id")
	public String requestId;

	public String debug;

	public Extra extra;

	/**
	 * Typed as String, so the settings arrive as unparsed text that a caller must decode itself.
	 */
	public String data;
}
