/*
 * Orientation codes 0 to 2. Gson writes each one as its annotated name, so Portrait travels as
 * "1".
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public enum Orientation {
    @SerializedName("0")
    Unknown(0),
    @SerializedName("1")
    Portrait(1),
    @SerializedName("2")
    Landscape(2),
    ;

    private final int value;

    Orientation(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns null for any code other than 0, 1 or 2; note that 0 maps to Unknown, not to null.
     */
    public static
    @Nullable
    Orientation findByValue(int value) {
        switch (value) {
            case 0:
                return Unknown;

            case 1:
                return Portrait;

            case 2:
                return Landscape;

            default:
                return null;
        }
    }
}
