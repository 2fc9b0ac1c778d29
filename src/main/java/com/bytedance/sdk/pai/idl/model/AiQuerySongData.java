package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * AI 查询歌曲 data 参数
 */
@RpcKeep
public class AiQuerySongData implements Serializable {
	/**
	 * Fixed serialVersionUID of 0, as in every model of this package.
	 */
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = e.class;

	/**
	 * taskId
	 */
	@c("TaskId")
	public String taskId;
	/**
	 * 生成进度
	 */
	@c("Progress")
	public long progress;
	/**
	 * 状态
	 */
	@c("Status")
	public long status;

	/**
	 * 失败原因
	 */
	@c("FailureReason")
	@Nullable
	public FailureReason failureReason;

	/**
	 * 歌曲信息
	 */
	@c("AiSongDetail")
	public AiSongDetail aiSongDetail;
}
