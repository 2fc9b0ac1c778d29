package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * Model identifier and name under the snake_case keys.
 */
@RpcKeep
public class ModelInfo implements Serializable {

    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = e.class;
    @c("model_id")
    public String modelId;
    @c("model_name")
    public String modelName;
}
