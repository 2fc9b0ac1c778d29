/*
 * One cover image variant: a definition label with a main and a backup URL, read from capitalized
 * JSON keys.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CoverImageV2 implements Serializable {
    private static final long serialVersionUID = 0L;

    @SerializedName("Definition")
    public String definition;

    @SerializedName("MainURL")
    public String mainURL;

    @SerializedName("BackupURL")
    public String backupURL;

    public CoverImageV2() {
    }


}
