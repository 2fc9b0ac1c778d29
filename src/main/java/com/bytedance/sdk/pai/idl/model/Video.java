package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

@RpcKeep
public class Video implements Serializable {
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = e.class;
	/**
	 * 封面高
	 */
	@c("cover_height") public int coverHeight;
	/**
	 * 封面url
	 */
	@c("cover_url") public String coverUrl;
	/**
	 * 封面宽
	 */
	@c("cover_width") public int coverWidth;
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
	@c("video_duration") public double videoDuration;
	/**
	 * 视频url
	 */
	@c("video_url") public String videoUrl;
}
