package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;
import java.util.List;

/**
 * returnUrl lists image URLs and binaryDataBase64 holds base64 image data; usage reports tokens
 * and deducted compute.
 */
@RpcKeep
public class Text2ImageData implements Serializable {
    private static final long serialVersionUID = 0;

    private static Class fieldTypeClassRef = e.class;

    @c("return_url")
    public List<String> returnUrl;

    public Usage usage;

    @c("binary_data_base_64")
    public List<String> binaryDataBase64;
}
