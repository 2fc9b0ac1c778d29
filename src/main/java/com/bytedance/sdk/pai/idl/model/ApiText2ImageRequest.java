package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;
import java.util.List;

/**
 * 生图接口
 */
@RpcKeep
public class ApiText2ImageRequest  implements Serializable {
	/**
	 * Fixed serialVersionUID of 0.
	 */
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = e.class;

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
	@c("ddim_steps")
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
	@c("return_url")
	public boolean returnUrl;
	/**
	 * logo配置
	 */
	@c("logo_info")
	public ApiLogoInfo logoInfo;

	/**
	 * base64生图数据
	 */
	@c("binary_data_base64")
	public List<String> binaryDataBase64;

	/**
	 * uid
	 */
	public long uid;
}
