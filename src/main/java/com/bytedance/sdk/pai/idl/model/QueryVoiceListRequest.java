/*
 * Paged voice list query filtered by state and speaker ids, sent with PascalCase keys.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QueryVoiceListRequest implements Serializable {
    private static final long serialVersionUID = 0;

    /**
     * Page, PageSize and State are primitives, so they go out as 0 when never set.
     */
    @SerializedName("Page")
    public long page;

    @SerializedName("PageSize")
    public long pageSize;

    @SerializedName("State")
    public long state;

    @SerializedName("SpeakerIds")
    public List<String> speakerIds;
}
