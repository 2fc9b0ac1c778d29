/*
 * One page of styles with a has_more flag and a total count.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StyleListData implements Serializable {
    private static final long serialVersionUID = 0;

    /**
     * Null when style_list is absent; hasMore is a primitive and then reads false.
     */
    @SerializedName("style_list")
    public List<Style> styleList;

    /**
     * 是否还有更多
     */
    @SerializedName("has_more")
    public boolean hasMore;

    /**
     * 风格总数
     */
    public long total;
}
