/*
 * Wraps a voice-registration reply with a VoiceUploadData payload.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 声音注册接口
 */
public class ApiVoiceUploadResponse  implements Serializable {
	private static final long serialVersionUID = 0L;

	@SerializedName("Ret")
	public long ret;
	@SerializedName("SubRet")
	public String subRet;
	@SerializedName("Msg")
	public String msg;
	@SerializedName("RequestId")
	public String requestId;

	@SerializedName("Debug")
	public String debug;

	@SerializedName("Extra")
	public Extra extra;

	/**
	 * With no annotation, Gson's default naming reads this from lowercase data, unlike the
	 * PascalCase keys above.
	 */
	public VoiceUploadData data;
}
