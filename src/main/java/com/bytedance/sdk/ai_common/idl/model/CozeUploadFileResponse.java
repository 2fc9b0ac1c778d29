/*
 * Response envelope for a file upload, with ret, sub_ret, msg, request_id and debug around an
 * Extra block and CozeUploadFileData in data.
 */
package com.bytedance.sdk.ai_common.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * CozeUploadFileResponse
 *
 */
public class CozeUploadFileResponse implements Serializable {

    private static final long serialVersionUID = 0L;

  /**
   * Reads as 0 when absent.
   */
  public long ret;

  @SerializedName("sub_ret")
  public String subRet;

  public String msg;

  public Extra extra;

  public CozeUploadFileData data;

  @SerializedName("request_id")
  public String requestId;

  public String debug;

}
