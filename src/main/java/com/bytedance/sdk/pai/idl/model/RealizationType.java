/*
 * Three realization kinds, each tied to an int code; Gson matches the quoted codes in
 * SerializedName, and findByValue maps a bare int back.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

public enum RealizationType {
    @SerializedName("1")
    RealizationType_iaa(1),
    @SerializedName("2")
    RealizationType_iap(2),
    @SerializedName("3")
    RealizationType_iaap(3),
    ;
    private final int value;

    private RealizationType(int value) {
        this.value = value;
    }

    /**
     * Any code other than 1, 2 or 3, such as 0, returns null rather than throwing.
     */
    public static RealizationType findByValue(int value) {
        switch (value) {
            case 1:
                return RealizationType_iaa;
            case 2:
                return RealizationType_iap;
            case 3:
                return RealizationType_iaap;
            default:
                return null;
        }
    }

    /**
     * Returns the same number used in the constant's SerializedName string, e.g. 2 for
     * RealizationType_iap.
     */
    public int getValue() {
        return value;
    }
}
