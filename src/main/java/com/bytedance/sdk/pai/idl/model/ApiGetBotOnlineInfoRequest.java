/*
 * Asks for a bot's online information by user id and bot id; uid is a primitive long, so it is
 * sent as 0 when never assigned.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 获取 Bot 在线信息 请求参数
 */
public class ApiGetBotOnlineInfoRequest  implements Serializable {
	private static final long serialVersionUID = 0L;

	/**
	 * uid
	 */
	public long uid;

	/**
	 * botId
	 */
	@SerializedName("bot_id")
	public String botId;
}
