/*
 * Carries a chat-completion call: a model name, the message history, sampling settings and stop
 * words. temperature, top_p and frequency_penalty are strings, so Gson writes them as JSON strings
 * such as "0.7", not numbers. max_tokens and stream are primitives that are always sent, as 0 and
 * false when unset, while a null list or string is left out by default.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * ChatCompletion-Pro
 */
public class ApiChatCompletionsRequest  implements Serializable {
	private static final long serialVersionUID = 0L;

	/**
	 * 文本模型版本
	 */
	public String model;
	/**
	 * 对话消息列表
	 */
	public List<Message> messages;
	/**
	 * 柔性限制模型回复的 token 数量，控制模型输出结果。
	 */
	@SerializedName("max_tokens")
	public long maxTokens;
	/**
	 * 较高的数值会使内容更加随机，而较低的数值会使其更加集中和确定。
	 */
	public String temperature;
	/**
	 * 调节模型输出的效果参数。
	 */
	@SerializedName("top_p")
	public String topP;
	/**
	 * 频率惩罚参数，对词语频率进行惩罚，减少模型对频繁出现词语的生成概率。
	 */
	@SerializedName("frequency_penalty")
	public String frequencyPenalty;
	/**
	 * 停止词，模型遇到这些词时停止生成。
	 */
	public List<String> stop;
	/**
	 * 是否流式
	 */
	public boolean stream;

	/**
	 * 扩展字段
	 */
	public String extra;
}
