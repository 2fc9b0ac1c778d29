/*
 * One page of TradeOrder entries, with a long total and a has_more flag.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderListData implements Serializable {

    private static final long serialVersionUID = 0L;
    public List<TradeOrder> list;
    public long total;
    @SerializedName("has_more")
    public boolean hasMore;
}
