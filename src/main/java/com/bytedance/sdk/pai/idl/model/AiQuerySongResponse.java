/*
 * Wraps the reply to a song-status query, with an AiQuerySongData payload next to the status
 * fields.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * AI查询歌曲 响应参数
 */
public class AiQuerySongResponse  implements Serializable {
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
	 * Has no annotation, so under Gson's default naming it maps to the lowercase key data while
	 * its siblings use PascalCase.
	 */
	public AiQuerySongData data;
}
