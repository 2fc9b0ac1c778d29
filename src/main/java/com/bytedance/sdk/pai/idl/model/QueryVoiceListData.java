package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;
import java.util.List;

/**
 * One page of voice status entries, with the total count and page size alongside the page number.
 */
@RpcKeep
public class QueryVoiceListData implements Serializable {
    private static final long serialVersionUID = 0;

    private static Class fieldTypeClassRef = e.class;

    @c("Page")
    public long page;

    @c("Total")
    public long total;

    @c("PageSize")
    public long pageSize;

    @c("VoiceList")
    public List<VoiceStatusData> voiceList;
}
