/*
 * Describes an app for display: its name, version, developer, links to a description and a privacy
 * policy, and a list of permission strings, each under a snake_case key except permissions, which
 * uses its field name.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * AppInfo
 */
public class AppInfo  implements Serializable {
	private static final long serialVersionUID = 0L;

	/**
	 * 应用名称
	 */
	@SerializedName("app_name")
	public String appName;
	/**
	 * 应用版本号
	 */
	@SerializedName("app_version")
	public String appVersion;
	/**
	 * 开发者名称
	 */
	@SerializedName("developers_name")
	public String developersName;
	/**
	 * 应用描述链接
	 */
	@SerializedName("desc_url")
	public String descUrl;
	/**
	 * 隐私政策链接
	 */
	@SerializedName("privacy_policy_url")
	public String privacyPolicyUrl;
	/**
	 * 应用权限信息
	 */
	public List<String> permissions;
}
