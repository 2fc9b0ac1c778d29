package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * 查询订单
 */
@RpcKeep
public class ApiQueryOrderResponse  implements Serializable {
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
	 * data has no key annotation, unlike sub_ret and request_id.
	 */
	public TradeOrder data;
}
