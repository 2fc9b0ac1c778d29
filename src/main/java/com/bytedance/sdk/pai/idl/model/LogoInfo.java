/*
 * Logo settings: an optional add_logo flag and logo text, numeric language and position codes, and
 * opacity held as a string.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LogoInfo implements Serializable {

    private static final long serialVersionUID = 0L;
    /**
     * Boxed, so an unset flag stays null rather than reading as false.
     */
    @Nullable
    @SerializedName("add_logo")
    public Boolean addLogo;
    public long language;
    @Nullable
    @SerializedName("logo_text_content")
    public String logoTextContent;
    public long position;
    public String opacity;
}
