/*
 * One page of voice styles, with a has_more flag to drive paging and a total style count.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VoiceStyleListData implements Serializable {
	private static final long serialVersionUID = 0L;
	/**
	 * 是否有下一页
	 */
	@SerializedName("has_more") public boolean hasMore;
	/**
	 * Entries for this page; the field stays null if the key is absent from the JSON.
	 */
	@SerializedName("style_list") public List<VoiceStyle> styleList;
	/**
	 * 音色总数
	 */
	public long total;
}
