package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * 查询订单
 */
@RpcKeep
public class ApiQueryOrderRequest  implements Serializable {
	/**
	 * Fixed serialVersionUID of 0.
	 */
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = e.class;

	/**
	 * 站点id
	 */
	@c("site_id")
	public long siteId;
	/**
	 * 基础订单号
	 */
	@c("out_no")
	public String outNo;
	/**
	 * 站点订单号
	 */
	@c("trade_no")
	public String tradeNo;
}
