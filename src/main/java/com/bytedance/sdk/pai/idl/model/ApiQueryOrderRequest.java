/*
 * Identifies an order to look up by site id together with a base order number and a site order
 * number, sent under the keys site_id, out_no and trade_no.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 查询订单
 */
public class ApiQueryOrderRequest  implements Serializable {
	private static final long serialVersionUID = 0L;

	/**
	 * 站点id
	 */
	@SerializedName("site_id")
	public long siteId;
	/**
	 * 基础订单号
	 */
	@SerializedName("out_no")
	public String outNo;
	/**
	 * 站点订单号
	 */
	@SerializedName("trade_no")
	public String tradeNo;
}
