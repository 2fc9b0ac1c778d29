/*
 * Carries the one task id whose song-generation status is being queried, sent under the key
 * TaskId.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * AI 查询歌曲 请求参数
 */
public class AiQuerySongRequest  implements Serializable {
	private static final long serialVersionUID = 0L;

	@SerializedName("TaskId")
	public String taskId;
}
