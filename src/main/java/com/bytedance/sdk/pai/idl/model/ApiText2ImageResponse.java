/*
 * Wraps an image-generation reply, carrying the images in an ApiText2ImageData payload next to the
 * result code, sub_ret, message, request_id, debug and Extra fields.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 生图接口
 */
public class ApiText2ImageResponse  implements Serializable {
	private static final long serialVersionUID = 0L;

	public long ret;
	@SerializedName("sub_ret")
	public String subRet;
	public String msg;
	@SerializedName("request_id")
	public String requestId;

	public String debug;

	public Extra extra;

	public ApiText2ImageData data;
}
