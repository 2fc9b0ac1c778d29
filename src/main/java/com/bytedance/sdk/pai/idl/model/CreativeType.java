package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

public enum CreativeType {

    /**
     * Values are not contiguous (2, 5, 7); others map to null.
     */
    @SerializedName("2")
    IMAGE(2),
    @SerializedName("5")
    VIDEO(5),
    @SerializedName("7")
    NO_MATERIAL(7);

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
    public static CreativeType findByValue(int value) {
        switch (value) {
            case 2:
                return IMAGE;
            case 5:
                return VIDEO;
            case 7:
                return NO_MATERIAL;
            default:
                return null;
        }
    }

    private final int value;

    private CreativeType(int value) {
        this.value = value;
    }
}
