/*
 * Requests a page of registered voices, narrowed by a list of speaker ids, a state and a user.
 * Page, PageSize, State and Uid are primitive longs, so each is always sent and reads 0 when left
 * unset.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 声音列表查询接口
 */
public class ApiQueryVoiceListRequest  implements Serializable {
	private static final long serialVersionUID = 0L;

	/**
	 * 每页呈现数量
	 */
	@SerializedName("PageSize")
	public long pageSize;
	/**
	 * 音色id列表
	 */
	@SerializedName("SpeakerIds")
	public List<String> speakerIds;
	/**
	 * 状态
	 */
	@SerializedName("State")
	public long state;
	/**
	 * 用户id
	 */
	@SerializedName("Uid")
	public long uid;
	/**
	 * 页码
	 */
	@SerializedName("Page")
	public long page;
}
