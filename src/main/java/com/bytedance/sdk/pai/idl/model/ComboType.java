package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

public enum ComboType {

    /**
     * Numbering starts at 1; there is no 0 entry, so 0 maps to null.
     */
    @SerializedName("1")
    ComboType_Duration(1),
    @SerializedName("2")
    ComboType_ShortPlay(2),
    @SerializedName("3")
    ComboType_Virtual(3),
    @SerializedName("4")
    ComboType_ShortStory(4),
    @SerializedName("5")
    ComboType_StoryDuration(5);

    /**
     * Get the integer value of this enum value.
     */
    public int getValue() {
        return value;
    }

    /**
     * Find the enum type by its integer value.
     *
     * @return null if the value is not found.
     */
    public static ComboType findByValue(int value) {
        switch (value) {
            case 1:
                return ComboType_Duration;
            case 2:
                return ComboType_ShortPlay;
            case 3:
                return ComboType_Virtual;
            case 4:
                return ComboType_ShortStory;
            case 5:
                return ComboType_StoryDuration;
            default:
                return null;
        }
    }

    private final int value;

    private ComboType(int value) {
        this.value = value;
    }
}
