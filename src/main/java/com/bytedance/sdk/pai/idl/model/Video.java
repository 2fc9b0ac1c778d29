/*
 * Describes one video item: video and cover URLs, cover width and height, a resolution string, an
 * int size and a double duration, all filled from JSON by Gson.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Video implements Serializable {
	private static final long serialVersionUID = 0L;
	/**
	 * 封面高
	 */
	@SerializedName("cover_height") public int coverHeight;
	/**
	 * 封面url
	 */
	@SerializedName("cover_url") public String coverUrl;
	/**
	 * 封面宽
	 */
	@SerializedName("cover_width") public int coverWidth;
	/**
	 * 分辨率
	 */
	public String resolution;
	/**
	 * 视频大小
	 */
	public int size;
	/**
	 * 时长
	 */
	@SerializedName("video_duration") public double videoDuration;
	/**
	 * 视频url
	 */
	@SerializedName("video_url") public String videoUrl;
}
