/*
 * Asks for the registration status of one speaker id belonging to a user, sent under the keys Uid
 * and SpeakerId.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 声音注册状态查询
 */
public class ApiVoiceStatusRequest  implements Serializable {
	private static final long serialVersionUID = 0L;

	/**
	 * 用户id
	 */
	@SerializedName("Uid")
	public long uid;
	/**
	 * 音色id
	 */
	@SerializedName("SpeakerId")
	public String speakerId;
}
