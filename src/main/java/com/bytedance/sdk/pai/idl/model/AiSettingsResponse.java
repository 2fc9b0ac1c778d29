package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * 获取业务配置 响应参数
 */
@RpcKeep
public class AiSettingsResponse implements Serializable {
	/**
	 * Fixed serialVersionUID of 0.
	 */
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = e.class;

	/**
	 * ret, msg, debug and extra carry no key annotation, while sub_ret and request_id do, in snake
	 * case. Keep this mix when renaming.
	 */
	public long ret;
	@c("sub_ret")
	public String subRet;
	public String msg;
	@c("request_id")
	public String requestId;

	public String debug;

	public Extra extra;

	/**
	 * data is a raw String here, not a typed object, so any parsing of its content happens
	 * elsewhere.
	 */
	public String data;
}
