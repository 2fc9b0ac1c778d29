/*
 * Holds one chat-completion result: an id, the candidate choices, a creation time, token usage and
 * an object type, each matched by its own lowercase field name since no key annotations are used.
 */
package com.bytedance.sdk.pai.idl.model;

import java.io.Serializable;
import java.util.List;

/**
 * ChatCompletion-Pro
 */
public class ApiChatCompletionsData  implements Serializable {
	private static final long serialVersionUID = 0L;

	/**
	 * ChatCompletion请求的唯一标识
	 */
	public String id;
	/**
	 * 生成的候选结果
	 */
	public List<Choice> choices;
	/**
	 * 本次补全的时间
	 */
	public long created;
	/**
	 * Token使用情况
	 */
	public Usage usage;

	/**
	 * 对象类型
	 */
	public String object;
}
