/*
 * Filters and paging for listing voice styles. Every field is @Nullable, and page and page_size
 * are boxed Long, so they can be left unset as null instead of 0.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VoiceStyleListRequest implements Serializable {
	private static final long serialVersionUID = 0L;
	/**
	 * 年龄
	 */
	@Nullable
	public String age;
	/**
	 * 扩展字段
	 */
	@Nullable
	public String extra;
	/**
	 * 性别
	 */
	@Nullable
	public String gender;
	/**
	 * 页码
	 */
	@Nullable
	public Long page;
	/**
	 * 每一页的音色数
	 */
	@SerializedName("page_size")
	@Nullable
	public Long pageSize;
}
