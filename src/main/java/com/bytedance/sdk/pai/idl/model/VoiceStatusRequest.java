/*
 * Request body for a voice status query that carries only the speaker id, under the PascalCase key
 * SpeakerId.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VoiceStatusRequest implements Serializable {
	private static final long serialVersionUID = 0L;
	/**
	 * 要查询的音色 SpeakerID
	 */
	@SerializedName("SpeakerId")
	public String speakerId;

}
