/*
 * Response envelope for the message list: ret, sub_ret and msg status fields, request_id, an Extra
 * block and a CozeMessageListData page in data.
 */
package com.bytedance.sdk.ai_common.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * CozeMessageListResponse
 *
 */
public class CozeMessageListResponse implements Serializable {

    private static final long serialVersionUID = 0L;

  public long ret;

  @SerializedName("sub_ret")
  public String subRet;

  public String msg;

  public Extra extra;

  /**
   * Null when the response has no data key.
   */
  public CozeMessageListData data;

  @SerializedName("request_id")
  public String requestId;

  public String debug;

}
