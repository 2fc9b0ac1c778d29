/*
 * Holds the payload of a song-status query: a task id, progress, status, an optional failure
 * reason and the song details. Progress and Status are primitive longs, so if the reply omits them
 * Gson leaves them at 0, the same as a real zero.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * AI 查询歌曲 data 参数
 */
public class AiQuerySongData implements Serializable {
	private static final long serialVersionUID = 0L;

	/**
	 * taskId
	 */
	@SerializedName("TaskId")
	public String taskId;
	/**
	 * 生成进度
	 */
	@SerializedName("Progress")
	public long progress;
	/**
	 * 状态
	 */
	@SerializedName("Status")
	public long status;

	/**
	 * 失败原因
	 */
	@SerializedName("FailureReason")
	@Nullable
	public FailureReason failureReason;

	/**
	 * 歌曲信息
	 */
	@SerializedName("AiSongDetail")
	public AiSongDetail aiSongDetail;
}
