package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;
import java.util.List;

/**
 * One page of words as plain strings, with the total count and page size for further paging.
 */
@RpcKeep
public class QueryWordsData implements Serializable {
    private static final long serialVersionUID = 0;

    private static Class fieldTypeClassRef = e.class;

    @c("Page")
    public long page;

    @c("Total")
    public long total;

    @c("PageSize")
    public long pageSize;

    @c("WordsList")
    public List<String> wordsList;
}
