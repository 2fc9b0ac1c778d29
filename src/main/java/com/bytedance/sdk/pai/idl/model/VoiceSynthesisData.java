/*
 * One synthesized audio chunk: audio bytes carried as a base64 string, a duration as text, an
 * addition string and a sequence number.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VoiceSynthesisData implements Serializable {
	private static final long serialVersionUID = 0L;
	public String addition;
	@SerializedName("binary_data_base64") public String binaryDataBase64;
	public String duration;
	/**
	 * 序列
	 */
	public long sequence;
}
