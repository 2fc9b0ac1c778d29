/*
 * Paged style list request; page and page_size are boxed Long, so an unset value stays null
 * instead of becoming 0, and extra is free text.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StyleListRequest implements Serializable {
    private static final long serialVersionUID = 0;

    /**
     * 页码
     */
    @Nullable
    public Long page;

    /**
     * 每页大小
     */
    @SerializedName("page_size")
    @Nullable
    public Long pageSize;

    /**
     * 额外字段
     */
    @Nullable
    public String extra;
}
