package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;
import java.util.List;

/**
 * 声音列表查询接口
 */
@RpcKeep
public class ApiQueryVoiceListRequest  implements Serializable {
	/**
	 * Fixed serialVersionUID of 0.
	 */
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = e.class;

	/**
	 * 每页呈现数量
	 */
	@c("PageSize")
	public long pageSize;
	/**
	 * 音色id列表
	 */
	@c("SpeakerIds")
	public List<String> speakerIds;
	/**
	 * 状态
	 */
	@c("State")
	public long state;
	/**
	 * 用户id
	 */
	@c("Uid")
	public long uid;
	/**
	 * 页码
	 */
	@c("Page")
	public long page;
}
