/*
 * Configures the watermark on generated images: a numeric position and language code plus a
 * fractional opacity.
 */
package com.bytedance.sdk.pai.idl.model;

import java.io.Serializable;

/**
 * Logo 返回图片的配置
 */
public class ApiLogoInfo  implements Serializable {
	private static final long serialVersionUID = 0L;

	/**
	 * 水印位置
	 */
	public long position;
	/**
	 * 水印透明度
	 */
	public double opacity;
	/**
	 * 水印语言
	 */
	public long language;
}
