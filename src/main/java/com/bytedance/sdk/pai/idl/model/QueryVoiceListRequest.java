package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;
import java.util.List;

/**
 * Paged voice list query. page, pageSize and state are primitives, so an unset value is 0 rather
 * than null.
 */
@RpcKeep
public class QueryVoiceListRequest implements Serializable {
    private static final long serialVersionUID = 0;

    private static Class fieldTypeClassRef = e.class;

    @c("Page")
    public long page;

    @c("PageSize")
    public long pageSize;

    @c("State")
    public long state;

    @c("SpeakerIds")
    public List<String> speakerIds;
}
