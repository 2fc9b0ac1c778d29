/*
 * Asks for one page of the keyword list; Page and PageSize are primitive longs, so Gson always
 * sends both, as 0 when never set.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 查询关键词列表
 */
public class ApiAdQueryWordsRequest  implements Serializable {
	private static final long serialVersionUID = 0L;

	/**
	 * 页码
	 */
	@SerializedName("Page")
	public long page;
	/**
	 * 页大小
	 */
	@SerializedName("PageSize")
	public long pageSize;
}
