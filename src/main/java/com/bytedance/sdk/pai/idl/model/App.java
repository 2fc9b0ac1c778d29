/*
 * Describes the app that sends an ad request: a package name and APK signature, plus an optional
 * version, location, paid flag and personalization type. isPaidApp and personalAdsType are boxed,
 * so null means not given and Gson's defaults leave it out of the JSON.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 发送广告 App
 */
public class App implements Serializable {
	private static final long serialVersionUID = 0L;

	/**
	 * App 包名
	 */
	@SerializedName("package_name")
	public String packageName;
	/**
	 * App 版本号
	 */
	@Nullable
	public String version;
	/**
	 * 地理信息
	 */
	@Nullable
	public Geo geo;
	/**
	 * Apk 签名
	 */
	@SerializedName("apk_sign")
	public String apkSign;
	/**
	 * 是否为已付费 App
	 */
	@SerializedName("is_paid_app")
	@Nullable
	public Boolean isPaidApp;
	/**
	 * 个性化推广类型
	 */
	@SerializedName("personal_ads_type")
	@Nullable
	public Integer personalAdsType;
}
