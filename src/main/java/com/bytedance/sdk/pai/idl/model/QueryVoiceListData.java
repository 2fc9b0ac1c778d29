/*
 * One page of voice status records with paging counters; unlike the reply envelopes, its keys are
 * PascalCase, such as Page and VoiceList.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QueryVoiceListData implements Serializable {
    private static final long serialVersionUID = 0;

    @SerializedName("Page")
    public long page;

    /**
     * Total is a primitive long, so a reply without it reads as 0.
     */
    @SerializedName("Total")
    public long total;

    @SerializedName("PageSize")
    public long pageSize;

    @SerializedName("VoiceList")
    public List<VoiceStatusData> voiceList;
}
