package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;
import java.util.List;

/**
 * One page of voices. hasMore tells whether another page can be requested, and total is the count
 * across all pages.
 */
@RpcKeep
public class VoiceStyleListData implements Serializable {
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = e.class;
	/**
	 * 是否有下一页
	 */
	@c("has_more") public boolean hasMore;
	@c("style_list") public List<VoiceStyle> styleList;
	/**
	 * 音色总数
	 */
	public long total;
}
