package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * 音频文件
 */
@RpcKeep
public class Audio  implements Serializable {
	/**
	 * Fixed serialVersionUID of 0.
	 */
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = e.class;

	/**
	 * 音频文本
	 */
	@c("Text")
	public String text;
	/**
	 * 音频数据
	 */
	@c("AudioBytes")
	public String audioBytes;
	/**
	 * 音频格式
	 */
	@c("AudioFormat")
	public String audioFormat;
}
