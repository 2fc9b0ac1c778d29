/*
 * Upload request holding the file content as one String under file_data and its name under
 * file_name.
 */
package com.bytedance.sdk.ai_common.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * CozeUploadFileRequest
 *
 */
public class CozeUploadFileRequest implements Serializable {

    private static final long serialVersionUID = 0L;

  @SerializedName("file_data")
  public String fileData;

  @SerializedName("file_name")
  public String fileName;

}
