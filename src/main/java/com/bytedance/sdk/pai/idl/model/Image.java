package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import java.io.Serializable;

/**
 * Image reference with pixel size; an absent width or height deserializes as 0.
 */
@RpcKeep
public class Image implements Serializable {

    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = e.class;
    public String url;
    public int width;
    public int height;
}
