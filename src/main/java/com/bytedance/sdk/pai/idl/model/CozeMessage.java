package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;
import java.util.Map;

@RpcKeep
public class CozeMessage implements Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = e.class;

    @c("conversation_id")
    public String conversationId;

    @c("chat_id")
    public String chatId;

    /**
     * meta_data may be absent, so metaData can be null.
     */
    @c("meta_data")
    @Nullable
    public Map<String, String> metaData;

    /**
     * Timestamps are int, so values beyond the int range cannot be held.
     */
    @c("updated_at")
    public int updatedAt;

    @c("content_type")
    public String contentType;

    public String type;

    @c("created_at")
    public int createdAt;

    @c("bot_id")
    public String botId;

    public String id;

    public String role;

    public String content;

    public CozeMessage() {
    }


}
