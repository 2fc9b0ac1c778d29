package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * Paged style query. page and pageSize are boxed Longs, so they can stay null instead of
 * defaulting to 0.
 */
@RpcKeep
public class StyleListRequest implements Serializable {
    private static final long serialVersionUID = 0;

    private static Class fieldTypeClassRef = e.class;

    /**
     * 页码
     */
    @Nullable
    public Long page;

    /**
     * 每页大小
     */
    @c("page_size")
    @Nullable
    public Long pageSize;

    /**
     * 额外字段
     */
    @Nullable
    public String extra;
}
