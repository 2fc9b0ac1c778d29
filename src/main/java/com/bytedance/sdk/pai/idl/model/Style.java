package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;
import java.util.List;

/**
 * One style entry: its name, a Chinese description, and a list of demo image URLs that may hold
 * several.
 */
@RpcKeep
public class Style implements Serializable {
    private static final long serialVersionUID = 0;

    private static Class fieldTypeClassRef = e.class;

    /**
     * 风格名
     */
    public String style;

    /**
     * demo图片
     */
    @c("demo_url")
    public List<String> demoUrl;

    /**
     * 中文描述
     */
    public String desc;
}
