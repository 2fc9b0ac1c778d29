package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

public enum DeviceType {

    @SerializedName("0")
    Unknown(0),
    @SerializedName("1")
    Phone(1),
    @SerializedName("2")
    Tablet(2),
    @SerializedName("3")
    TV(3);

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
    public static DeviceType findByValue(int value) {
        switch (value) {
            case 0:
                return Unknown;
            case 1:
                return Phone;
            case 2:
                return Tablet;
            case 3:
                return TV;
            default:
                return null;
        }
    }

    private final int value;

    private DeviceType(int value) {
        this.value = value;
    }
}
