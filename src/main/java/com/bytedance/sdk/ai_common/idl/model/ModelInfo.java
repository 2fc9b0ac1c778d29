/*
 * Identifies a model by model_id and model_name, the snake_case keys Gson maps onto these two
 * fields.
 */
package com.bytedance.sdk.ai_common.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * ModelInfo
 *
 */
public class ModelInfo implements Serializable {

    private static final long serialVersionUID = 0L;

  @SerializedName("model_id")
  public String modelId;

  @SerializedName("model_name")
  public String modelName;

}
