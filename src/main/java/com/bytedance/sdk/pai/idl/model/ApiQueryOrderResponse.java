/*
 * Wraps an order-lookup reply, returning the order as a TradeOrder in data next to the result
 * code, sub_ret, message, request_id, debug and Extra fields.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 查询订单
 */
public class ApiQueryOrderResponse  implements Serializable {
	private static final long serialVersionUID = 0L;

	public long ret;
	@SerializedName("sub_ret")
	public String subRet;
	public String msg;
	@SerializedName("request_id")
	public String requestId;

	public String debug;

	public Extra extra;

	public TradeOrder data;
}
