package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * AI 查询歌曲 请求参数
 */
@RpcKeep
public class AiQuerySongRequest  implements Serializable {
	/**
	 * Fixed serialVersionUID of 0; the request carries only the task id.
	 */
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = e.class;

	@c("TaskId")
	public String taskId;
}
