package com.bytedance.sdk.ai_common.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * CozeUploadFileData
 *
 */
@RpcKeep
public class CozeUploadFileData implements Serializable {

    private static final long serialVersionUID = 0L;

  private static Class fieldTypeClassRef = e.class;

  @c("file_id")
  public String fileId;

  /**
   * bytes and createdAt are primitive longs and read as 0 when absent.
   */
  public long bytes;

  @c("created_at")
  public long createdAt;

  @c("file_name")
  public String fileName;

}
