/*
 * One page of Combo entries with a long total and a has_more flag, the same shape as
 * OrderListData.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QueryComboData implements Serializable {

    private static final long serialVersionUID = 0L;
    public List<Combo> list;
    public long total;
    @SerializedName("has_more")
    public boolean hasMore;
}
