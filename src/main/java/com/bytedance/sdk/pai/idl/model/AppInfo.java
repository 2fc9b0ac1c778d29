package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;
import java.util.List;

/**
 * AppInfo
 */
@RpcKeep
public class AppInfo  implements Serializable {
	/**
	 * Fixed serialVersionUID of 0.
	 */
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = e.class;

	/**
	 * 应用名称
	 */
	@c("app_name")
	public String appName;
	/**
	 * 应用版本号
	 */
	@c("app_version")
	public String appVersion;
	/**
	 * 开发者名称
	 */
	@c("developers_name")
	public String developersName;
	/**
	 * 应用描述链接
	 */
	@c("desc_url")
	public String descUrl;
	/**
	 * 隐私政策链接
	 */
	@c("privacy_policy_url")
	public String privacyPolicyUrl;
	/**
	 * 应用权限信息
	 */
	public List<String> permissions;
}
