package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

public enum CarrierType {

    /**
     * The wire value is the string in SerializedName, matching the int passed to the constructor;
     * keep the two equal.
     */
    @SerializedName("0")
    Unknown(0),
    @SerializedName("1")
    CMCC(1),
    @SerializedName("2")
    CUCC(2),
    @SerializedName("3")
    CTCC(3);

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
    public static CarrierType findByValue(int value) {
        switch (value) {
            case 0:
                return Unknown;
            case 1:
                return CMCC;
            case 2:
                return CUCC;
            case 3:
                return CTCC;
            default:
                return null;
        }
    }

    private final int value;

    private CarrierType(int value) {
        this.value = value;
    }
}
