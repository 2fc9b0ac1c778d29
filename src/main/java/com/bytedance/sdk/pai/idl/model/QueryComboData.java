package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;
import java.util.List;

/**
 * One page of combos; total and hasMore default to 0 and false if absent.
 */
@RpcKeep
public class QueryComboData implements Serializable {

    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = e.class;
    public List<Combo> list;
    public long total;
    @c("has_more")
    public boolean hasMore;
}
