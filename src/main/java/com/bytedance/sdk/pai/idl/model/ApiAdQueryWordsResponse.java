package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * 查询关键词列表
 */
@RpcKeep
public class ApiAdQueryWordsResponse  implements Serializable {
	/**
	 * Fixed serialVersionUID of 0.
	 */
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = e.class;

	@c("Ret")
	public long ret;
	@c("SubRet")
	public String subRet;
	@c("Msg")
	public String msg;
	@c("RequestId")
	public String requestId;

	@c("Debug")
	public String debug;

	@c("Extra")
	public Extra extra;

	/**
	 * data has no key annotation, unlike the capitalised keys above.
	 */
	public QueryWordsData data;
}
