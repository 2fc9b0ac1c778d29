package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import java.io.Serializable;
import java.util.List;

@RpcKeep
public class ChatData implements Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = e.class;

    /**
     * choices may be null or empty; index on each Choice gives its position.
     */
    public long created;

    public String id;

    public String object;

    public List<Choice> choices;

    public Usage usage;

    public ChatData() {
    }


}
