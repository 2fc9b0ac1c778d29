package com.bytedance.sdk.ai_common.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * CozeUploadFileResponse
 *
 */
@RpcKeep
public class CozeUploadFileResponse implements Serializable {

    private static final long serialVersionUID = 0L;

  private static Class fieldTypeClassRef = e.class;

  /**
   * A primitive long, so a missing ret reads as 0.
   */
  public long ret;

  @c("sub_ret")
  public String subRet;

  public String msg;

  public Extra extra;

  /**
   * data is null when the upload returns no file record.
   */
  public CozeUploadFileData data;

  @c("request_id")
  public String requestId;

  public String debug;

}
