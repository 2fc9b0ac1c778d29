/*
 * One page of words with the same Page, Total and PageSize counters as the voice list page, but
 * plain strings in WordsList.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QueryWordsData implements Serializable {
    private static final long serialVersionUID = 0;

    @SerializedName("Page")
    public long page;

    @SerializedName("Total")
    public long total;

    @SerializedName("PageSize")
    public long pageSize;

    /**
     * Null rather than empty when the key is missing.
     */
    @SerializedName("WordsList")
    public List<String> wordsList;
}
