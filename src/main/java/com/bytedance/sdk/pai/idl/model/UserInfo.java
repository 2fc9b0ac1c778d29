package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

@RpcKeep
public class UserInfo implements Serializable {
	private static final long serialVersionUID = 0L;
	/**
	 * Unused in this class; it only holds a reference to the serializer class e.
	 */
	private static Class fieldTypeClassRef = e.class;
	/**
	 * access_token
	 */
	@c("access_token") public String accessToken;
	/**
	 * 头像地址
	 */
	@c("avatar_url") public String avatarURL;
	/**
	 * 登录身份
	 */
	@c("did_type") public long didType;
	/**
	 * 抖音开放平台open_id
	 */
	@c("dy_open_id") public String dyOpenId;
	/**
	 * 抖音平台session_key
	 */
	@c("dy_session_key") public String dySessionKey;
	/**
	 * 抖音开放平台union_id
	 */
	@c("dy_union_id") public String dyUnionId;
	/**
	 * access_token 过期时间
	 */
	@c("expires_in") public long expiresIn;
	/**
	 * 登录平台
	 */
	@c("login_type") public String loginType;
	/**
	 * Vip过期时间
	 */
	@c("membership_expiration_time") public long membershipExpirationTime;
	/**
	 * 最小过期时间，单位s
	 */
	@c("min_expires_second") public long minExpiresSecond;
	/**
	 * 昵称
	 */
	@c("nick_name") public String nickName;
	/**
	 * ouid
	 */
	public String ouid;
	/**
	 * 推荐开关
	 */
	@c("recommend_switch") public boolean recommendSwitch;
	/**
	 * SecureKeyD
	 */
	@c("secure_key_d") public String secureKeyD;
	/**
	 * 是否自动同步历史
	 */
	@c("sync_history") public boolean syncHistory;
	/**
	 * teenPW
	 */
	@c("teen_pw") public String teenPW;
	/**
	 * 用户id
	 */
	@c("user_id") public long userId;
	/**
	 * 用户类型
	 */
	@c("user_type") public long userType;
	/**
	 * 用户虚拟币余额
	 */
	@c("VirtualBalance") public long virtualBalance;
}
