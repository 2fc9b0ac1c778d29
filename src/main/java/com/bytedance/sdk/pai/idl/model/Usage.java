/*
 * Token counts for prompt, completion and total, plus the computing power charged in price.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Usage implements Serializable {
    private static final long serialVersionUID = 0;

    @SerializedName("prompt_tokens")
    public long promptTokens;

    @SerializedName("completion_tokens")
    public long completionTokens;

    /**
     * Read as sent; nothing here checks that the total equals prompt plus completion.
     */
    @SerializedName("total_tokens")
    public long totalTokens;

    /**
     * 计费 扣除的算力
     */
    public long price;
}
