package com.bytedance.sdk.ai_common.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * CozeUploadFileRequest
 *
 */
@RpcKeep
public class CozeUploadFileRequest implements Serializable {

    private static final long serialVersionUID = 0L;

  private static Class fieldTypeClassRef = e.class;

  /**
   * fileData is a String, so binary content has to be encoded into text by the caller.
   */
  @c("file_data")
  public String fileData;

  @c("file_name")
  public String fileName;

}
