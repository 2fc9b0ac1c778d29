package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * AI 查询歌曲 详情参数
 */
@RpcKeep
public class AiSongDetail  implements Serializable {
	/**
	 * Fixed serialVersionUID of 0.
	 */
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = e.class;

	/**
	 * 音频地址
	 */
	@c("AudioUrl")
	public String audioUrl;
	/**
	 * 时间戳
	 */
	@c("Captions")
	public String captions;
	/**
	 * 歌词
	 */
	@c("Lyrics")
	public String lyrics;

	/**
	 * 歌曲时长
	 */
	@c("Duration")
	public String duration;
}
