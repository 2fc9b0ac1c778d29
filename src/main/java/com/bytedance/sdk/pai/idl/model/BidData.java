/*
 * Holds the receipt for an ad request: a request id, status code, processing and expiration times,
 * the list of ads and SKAN information. Every field is marked nullable and uses a boxed or object
 * type, so an absent value stays null instead of defaulting to 0.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;
import java.util.List;

/**
 * 请求回执
 */
@RpcKeep
public class BidData implements Serializable {
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = e.class;

	/**
	 * 请求 id
	 */
	@c("request_id")
	@Nullable
	public String requestId;
	/**
	 * 状态码
	 */
	@c("status_code")
	@Nullable
	public Long statusCode;
	/**
	 * 回执耗时
	 */
	@c("processing_time")
	@Nullable
	public Integer processingTime;
	/**
	 * 过期时间
	 */
	@c("expiration_time")
	@Nullable
	public Integer expirationTime;
	/**
	 * 广告位信息
	 */
	@Nullable
	public List<Ad> ads;
	/**
	 * SKAN 信息
	 */
	@Nullable
	public Skan skan;
}
