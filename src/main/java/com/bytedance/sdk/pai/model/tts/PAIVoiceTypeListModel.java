/*
 * Holds one page of a voice style listing as Gson maps it from JSON: the total count, the styles
 * on this page and whether more pages follow.
 */
package com.bytedance.sdk.pai.model.tts;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PAIVoiceTypeListModel {
    @SerializedName("total")
    Long total;
    @SerializedName("style_list")
    List<PAIVoiceStyle> styleList;
    /**
     * Boxed, so it stays null when the key is absent from the response.
     */
    @SerializedName("has_more")
    Boolean hasMore;

    public Boolean getHasMore() {
        return hasMore;
    }

    public List<PAIVoiceStyle> getStyleList() {
        return styleList;
    }

    public Long getTotal() {
        return total;
    }

    public void setHasMore(Boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setStyleList(List<PAIVoiceStyle> styleList) {
        this.styleList = styleList;
    }

    public void setTotal(Long total) {
        this.total = total;
    }
}
