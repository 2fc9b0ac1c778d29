package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;
import java.util.List;

/**
 * One page of styles. hasMore tells whether another page exists; total counts all styles.
 */
@RpcKeep
public class StyleListData implements Serializable {
    private static final long serialVersionUID = 0;

    private static Class fieldTypeClassRef = e.class;

    @c("style_list")
    public List<Style> styleList;

    /**
     * 是否还有更多
     */
    @c("has_more")
    public boolean hasMore;

    /**
     * 风格总数
     */
    public long total;
}
