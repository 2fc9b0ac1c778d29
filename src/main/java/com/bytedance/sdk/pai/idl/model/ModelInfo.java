/*
 * Names a model by its id and display name, read from the model_id and model_name keys.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ModelInfo implements Serializable {

    private static final long serialVersionUID = 0L;
    @SerializedName("model_id")
    public String modelId;
    @SerializedName("model_name")
    public String modelName;
}
