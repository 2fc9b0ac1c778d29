/*
 * Carries an image-generation call: prompt, size, seed, step count, strength, scale, a watermark
 * config and a base64 data list. Every numeric field and return_url is a primitive, so Gson always
 * sends them, as 0, 0.0 or false when unset. Here return_url is a flag, while in ApiText2ImageData
 * the same key holds the URL list.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 生图接口
 */
public class ApiText2ImageRequest  implements Serializable {
	private static final long serialVersionUID = 0L;

	/**
	 * 图片叙述
	 */
	public String prompt;
	/**
	 * 图片宽
	 */
	public long width;
	/**
	 * 图片高
	 */
	public long height;
	/**
	 * 随机种子
	 */
	public long seed;
	/**
	 * 生图步数
	 */
	@SerializedName("ddim_steps")
	public long ddimSteps;
	/**
	 * 强度
	 */
	public double strength;
	/**
	 * 分类系数
	 */
	public double scale;
	/**
	 * 扩展字段
	 */
	public String extra;
	/**
	 * 是否返回url
	 */
	@SerializedName("return_url")
	public boolean returnUrl;
	/**
	 * logo配置
	 */
	@SerializedName("logo_info")
	public ApiLogoInfo logoInfo;

	/**
	 * base64生图数据
	 */
	@SerializedName("binary_data_base64")
	public List<String> binaryDataBase64;

	/**
	 * uid
	 */
	public long uid;
}
