package com.bytedance.sdk.pai.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Style entry as deserialized from a style list response; fields map to JSON keys by the SerializedName
 * annotations, so renaming a field leaves the wire format unchanged.
 */
public class PAIStyle {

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
