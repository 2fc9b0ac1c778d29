/*
 * Holds the detail of one text-to-image style, read by Gson from the desc, style and demo_url
 * keys. It carries the same fields and JSON keys as PAIStyle, so the same JSON object can be read
 * into either type.
 */
package com.bytedance.sdk.pai.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PAIText2ImageStyleDetailModel {
    @SerializedName("desc")
    String desc;
    @SerializedName("style")
    String style;

    @SerializedName("demo_url")
    List<String> demoUrl;

    public List<String> getDemoUrl() {
        return demoUrl;
    }

    public String getDesc() {
        return desc;
    }

    public String getStyle() {
        return style;
    }

    public void setDemoUrl(List<String> demoUrl) {
        this.demoUrl = demoUrl;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setStyle(String style) {
        this.style = style;
    }
}
