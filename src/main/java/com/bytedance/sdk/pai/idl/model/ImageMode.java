/*
 * Enum of image modes, each tied to an int code; Gson writes and reads a constant by its annotated
 * name, so BIG_IMAGE travels as "3".
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public enum ImageMode {
    @SerializedName("2")
    SMALL_IMAGE(2),
    @SerializedName("3")
    BIG_IMAGE(3),
    @SerializedName("4")
    IMAGE_GROUP(4),
    @SerializedName("5")
    HORIZONTAL_VIDEO(5),
    @SerializedName("15")
    VERTICAL_VIDEO(15),
    ;

    private final int value;

    ImageMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Maps a code back to its constant through a switch that must stay in step with the
     * constructor values; any other code, such as 1, returns null.
     */
    public static
    @Nullable
    ImageMode findByValue(int value) {
        switch (value) {
            case 2:
                return SMALL_IMAGE;

            case 3:
                return BIG_IMAGE;

            case 4:
                return IMAGE_GROUP;

            case 5:
                return HORIZONTAL_VIDEO;

            case 15:
                return VERTICAL_VIDEO;

            default:
                return null;
        }
    }
}
