package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * 生图接口
 */
@RpcKeep
public class ApiText2ImageResponse  implements Serializable {
	/**
	 * Fixed serialVersionUID of 0.
	 */
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = e.class;

	public long ret;
	@c("sub_ret")
	public String subRet;
	public String msg;
	@c("request_id")
	public String requestId;

	public String debug;

	public Extra extra;

	/**
	 * data has no key annotation.
	 */
	public ApiText2ImageData data;
}
