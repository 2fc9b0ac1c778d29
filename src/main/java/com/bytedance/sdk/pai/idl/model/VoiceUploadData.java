/*
 * Result of a voice upload, which returns the SpeakerId under its PascalCase key.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VoiceUploadData implements Serializable {
	private static final long serialVersionUID = 0L;
	/**
	 * speaker_id
	 */
	@SerializedName("SpeakerId")
	public String speakerId;
}
