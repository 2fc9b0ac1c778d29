package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * 查询关键词列表
 */
@RpcKeep
public class ApiAdQueryWordsRequest  implements Serializable {
	/**
	 * Fixed serialVersionUID of 0.
	 */
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = e.class;

	/**
	 * 页码
	 */
	@c("Page")
	public long page;
	/**
	 * 页大小
	 */
	@c("PageSize")
	public long pageSize;
}
