package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;
import java.util.List;

/**
 * Wrapper for the list serialized as "knowledge_infos"; the list may be null if the key is absent.
 */
@RpcKeep
public class Knowledge implements Serializable {

    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = e.class;
    @c("knowledge_infos")
    public List<KnowledgeInfo> knowledgeInfos;
}
