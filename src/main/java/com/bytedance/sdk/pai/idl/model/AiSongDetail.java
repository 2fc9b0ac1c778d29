/*
 * Describes a generated song: its audio URL, captions, lyrics and duration, all kept as strings
 * under PascalCase keys, so Duration arrives as text rather than a number.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * AI 查询歌曲 详情参数
 */
public class AiSongDetail  implements Serializable {
	private static final long serialVersionUID = 0L;

	/**
	 * 音频地址
	 */
	@SerializedName("AudioUrl")
	public String audioUrl;
	/**
	 * 时间戳
	 */
	@SerializedName("Captions")
	public String captions;
	/**
	 * 歌词
	 */
	@SerializedName("Lyrics")
	public String lyrics;

	/**
	 * 歌曲时长
	 */
	@SerializedName("Duration")
	public String duration;
}
