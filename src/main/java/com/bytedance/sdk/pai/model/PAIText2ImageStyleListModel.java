/*
 * Holds one style-list response read by Gson from the has_more, total and style_list keys, with
 * each list element read as a PAIStyle. The fields are boxed, so a key absent from the JSON makes
 * its getter return null rather than false or zero.
 */
package com.bytedance.sdk.pai.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PAIText2ImageStyleListModel {

    @SerializedName("has_more")
    Boolean hasMore;

    @SerializedName("total")
    Long total;

    @SerializedName("style_list")
    List<PAIStyle> styleList;

    public Boolean getHasMore() {
        return hasMore;
    }

    public List<PAIStyle> getStyleList() {
        return styleList;
    }

    public Long getTotal() {
        return total;
    }

    public void setHasMore(Boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setStyleList(List<PAIStyle> styleList) {
        this.styleList = styleList;
    }

    public void setTotal(Long total) {
        this.total = total;
    }
}
