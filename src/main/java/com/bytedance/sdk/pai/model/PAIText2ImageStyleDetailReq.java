/*
 * Carries the single style value that a style-detail request asks about.
 */
package com.bytedance.sdk.pai.model;

public class PAIText2ImageStyleDetailReq {
    String style;

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }
}
