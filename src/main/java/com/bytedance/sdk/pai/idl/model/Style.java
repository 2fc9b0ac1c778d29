/*
 * One style entry with its name, a description and a list of demo image URLs under demo_url;
 * shared by the detail and list replies.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Style implements Serializable {
    private static final long serialVersionUID = 0;

    /**
     * 风格名
     */
    public String style;

    /**
     * demo图片
     */
    @SerializedName("demo_url")
    public List<String> demoUrl;

    /**
     * 中文描述
     */
    public String desc;
}
