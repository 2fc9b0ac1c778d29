/*
 * Position codes 1 to 5, TOP through FULLSCREEN, whose Gson names are the same numbers written as
 * strings, so FLOW is "3".
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public enum Pos {
    @SerializedName("1")
    TOP(1),
    @SerializedName("2")
    BOTTOM(2),
    @SerializedName("3")
    FLOW(3),
    @SerializedName("4")
    MIDDLE(4),
    @SerializedName("5")
    FULLSCREEN(5),
    ;

    private final int value;

    Pos(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns the constant whose code matches; any other code, including 0, gives null, so keep
     * this switch in step with the constructor values.
     */
    public static
    @Nullable
    Pos findByValue(int value) {
        switch (value) {
            case 1:
                return TOP;

            case 2:
                return BOTTOM;

            case 3:
                return FLOW;

            case 4:
                return MIDDLE;

            case 5:
                return FULLSCREEN;

            default:
                return null;
        }
    }
}
