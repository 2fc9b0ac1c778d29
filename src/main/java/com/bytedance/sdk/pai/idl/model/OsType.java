/*
 * Operating system codes 0 to 3, where each constant uses the same number for its int value, its
 * annotated name and its switch case; Gson writes IOS as "2".
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public enum OsType {
    @SerializedName("0")
    Unknown(0),
    @SerializedName("1")
    Android(1),
    @SerializedName("2")
    IOS(2),
    @SerializedName("3")
    Windows(3),
    ;

    private final int value;

    OsType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Any code outside 0 to 3, such as -1 or 4, returns null, which is different from the Unknown
     * constant for 0.
     */
    public static
    @Nullable
    OsType findByValue(int value) {
        switch (value) {
            case 0:
                return Unknown;

            case 1:
                return Android;

            case 2:
                return IOS;

            case 3:
                return Windows;

            default:
                return null;
        }
    }
}
