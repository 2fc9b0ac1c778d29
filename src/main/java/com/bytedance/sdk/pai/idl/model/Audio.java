/*
 * One voice sample for registration: the spoken text, the audio data held as a string, and its
 * format, under the keys Text, AudioBytes and AudioFormat.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 音频文件
 */
public class Audio  implements Serializable {
	private static final long serialVersionUID = 0L;

	/**
	 * 音频文本
	 */
	@SerializedName("Text")
	public String text;
	/**
	 * 音频数据
	 */
	@SerializedName("AudioBytes")
	public String audioBytes;
	/**
	 * 音频格式
	 */
	@SerializedName("AudioFormat")
	public String audioFormat;
}
