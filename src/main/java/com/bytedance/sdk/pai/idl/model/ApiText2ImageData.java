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
public class ApiText2ImageData  implements Serializable {
	/**
	 * Fixed serialVersionUID of 0.
	 */
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = e.class;

	/**
	 * 图片url
	 */
	@c("return_url")
	public List<String> returnUrl;
	/**
	 * base64生图数据
	 */
	@c("binary_data_base64")
	public List<String> binaryDataBase64;
	/**
	 * 图片信息
	 */
	public Usage usage;
}
