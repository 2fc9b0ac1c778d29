/*
 * Holds generated images, as a list of URLs under return_url or as base64 strings under
 * binary_data_base64, together with usage information.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 生图接口
 */
public class ApiText2ImageData  implements Serializable {
	private static final long serialVersionUID = 0L;

	/**
	 * 图片url
	 */
	@SerializedName("return_url")
	public List<String> returnUrl;
	/**
	 * base64生图数据
	 */
	@SerializedName("binary_data_base64")
	public List<String> binaryDataBase64;
	/**
	 * 图片信息
	 */
	public Usage usage;
}
