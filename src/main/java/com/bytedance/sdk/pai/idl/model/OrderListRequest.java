/*
 * Order list query: num and page are boxed Longs, so either can be left null, and order_types is
 * passed as a single string.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderListRequest implements Serializable {

    private static final long serialVersionUID = 0L;
    @Nullable
    public Long num;
    @Nullable
    public Long page;
    @SerializedName("order_types")
    public String orderTypes;
}
