/*
 * Describes one uploaded file as carried in CozeUploadFileResponse.data. The long fields read as 0
 * when their keys are absent.
 */
package com.bytedance.sdk.ai_common.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * CozeUploadFileData
 *
 */
public class CozeUploadFileData implements Serializable {

    private static final long serialVersionUID = 0L;

  @SerializedName("file_id")
  public String fileId;

  public long bytes;

  @SerializedName("created_at")
  public long createdAt;

  @SerializedName("file_name")
  public String fileName;

}
