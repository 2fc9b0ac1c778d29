package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * 获取 Bot 在线信息 请求参数
 */
@RpcKeep
public class ApiGetBotOnlineInfoRequest  implements Serializable {
	/**
	 * Fixed serialVersionUID of 0.
	 */
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = e.class;

	/**
	 * uid
	 */
	public long uid;

	/**
	 * botId
	 */
	@c("bot_id")
	public String botId;
}
