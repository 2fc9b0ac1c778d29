/*
 * Holds a signed-in user's account record as a plain Gson-mapped object. Each public field is
 * bound to a snake_case JSON key by @SerializedName, except ouid, which has no annotation, and
 * virtualBalance, whose key is written in PascalCase. Fields missing from the JSON keep Java
 * defaults: null for strings, 0 for numbers, false for flags.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The serialVersionUID is fixed at 0, so Java serialization checks only field compatibility
 * between builds, not a generated hash.
 */
public class UserInfo implements Serializable {
	private static final long serialVersionUID = 0L;
	/**
	 * access_token
	 */
	@SerializedName("access_token") public String accessToken;
	/**
	 * 头像地址
	 */
	@SerializedName("avatar_url") public String avatarURL;
	/**
	 * 登录身份
	 */
	@SerializedName("did_type") public long didType;
	/**
	 * 抖音开放平台open_id
	 */
	@SerializedName("dy_open_id") public String dyOpenId;
	/**
	 * 抖音平台session_key
	 */
	@SerializedName("dy_session_key") public String dySessionKey;
	/**
	 * 抖音开放平台union_id
	 */
	@SerializedName("dy_union_id") public String dyUnionId;
	/**
	 * access_token 过期时间
	 */
	@SerializedName("expires_in") public long expiresIn;
	/**
	 * 登录平台
	 */
	@SerializedName("login_type") public String loginType;
	/**
	 * Vip过期时间
	 */
	@SerializedName("membership_expiration_time") public long membershipExpirationTime;
	/**
	 * 最小过期时间，单位s
	 */
	@SerializedName("min_expires_second") public long minExpiresSecond;
	/**
	 * 昵称
	 */
	@SerializedName("nick_name") public String nickName;
	/**
	 * ouid
	 */
	public String ouid;
	/**
	 * 推荐开关
	 */
	@SerializedName("recommend_switch") public boolean recommendSwitch;
	/**
	 * SecureKeyD
	 */
	@SerializedName("secure_key_d") public String secureKeyD;
	/**
	 * 是否自动同步历史
	 */
	@SerializedName("sync_history") public boolean syncHistory;
	/**
	 * teenPW
	 */
	@SerializedName("teen_pw") public String teenPW;
	/**
	 * 用户id
	 */
	@SerializedName("user_id") public long userId;
	/**
	 * 用户类型
	 */
	@SerializedName("user_type") public long userType;
	/**
	 * 用户虚拟币余额
	 */
	@SerializedName("VirtualBalance") public long virtualBalance;
}
