package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * Paged combo query. num and page are boxed, so null leaves them unset.
 */
@RpcKeep
public class QueryComboRequest implements Serializable {

    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = e.class;
    @Nullable
    public Long num;
    @Nullable
    public Long page;
    @c("combo_types")
    public String comboTypes;
}
