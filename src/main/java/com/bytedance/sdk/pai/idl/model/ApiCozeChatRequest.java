/*
 * Carries a chat call to a Coze bot: bot, user and optional conversation ids, extra-parameter,
 * custom-variable and metadata maps, additional messages, and order and unlock details. Apart from
 * uid, botId and userId, every field is marked nullable, so with Gson's defaults an unset one is
 * left out of the body. autoSaveHistory and stream are boxed Booleans, so null means not given,
 * apart from false. uid is a primitive long and is always sent, as 0 if never assigned.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * API 对接Coze请求协议
 */
public class ApiCozeChatRequest  implements Serializable {
	private static final long serialVersionUID = 0L;

	public long uid;
	/**
	 * Bot id
	 */
	@SerializedName("bot_id")
	public String botId;
	/**
	 * 对话id
	 */
	@SerializedName("conversation_id")
	@Nullable
	public String conversationId;
	/**
	 * 用户id
	 */
	@SerializedName("user_id")
	public String userId;
	/**
	 * 额外的自定义字段
	 */
	@SerializedName("extra_params")
	@Nullable
	public Map<String, String> extraParams;
	/**
	 * 是否保存对话
	 */
	@SerializedName("auto_save_history")
	@Nullable
	public Boolean autoSaveHistory;
	/**
	 * 定义提示词里预设的变量键值对
	 */
	@SerializedName("custom_variables")
	@Nullable
	public Map<String, String> customVariables;
	/**
	 * 附加消息
	 */
	@SerializedName("additional_messages")
	@Nullable
	public List<CozeMessage> additionalMessages;
	/**
	 * 是否流式返回
	 */
	@Nullable
	public Boolean stream;

	/**
	 * 订单id
	 */
	@SerializedName("order_id")
	@Nullable
	public String orderId;

	/**
	 * 解锁方式
	 */
	@SerializedName("unlock_type")
	@Nullable
	public String unlockType;

	/**
	 * 元数据
	 */
	@SerializedName("meta_data")
	@Nullable
	public Map<String, String> metaData;
}
