package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;

import ga.c;

@RpcKeep
public enum ComboType {

    /**
     * Numbering starts at 1; there is no 0 entry, so 0 maps to null.
     */
    @c("1")
    ComboType_Duration(1),
    @c("2")
    ComboType_ShortPlay(2),
    @c("3")
    ComboType_Virtual(3),
    @c("4")
    ComboType_ShortStory(4),
    @c("5")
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
