/*
 * Three long counters decoded by Gson from token_count, output_count and input_count; each reads
 * as 0 when its key is absent.
 */
package com.bytedance.sdk.ai_common.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * CozeUsage
 *
 */
public class CozeUsage implements Serializable {

    private static final long serialVersionUID = 0L;

  @SerializedName("token_count")
  public long tokenCount;

  @SerializedName("output_count")
  public long outputCount;

  @SerializedName("input_count")
  public long inputCount;

}
