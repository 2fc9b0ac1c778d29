package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

public enum ConnectionT {

    @SerializedName("0")
    Unknown(0),
    @SerializedName("1")
    Wifi(1),
    /**
     * Leading underscore because Java names cannot start with a digit.
     */
    @SerializedName("2")
    _2G(2),
    @SerializedName("3")
    _3G(3),
    @SerializedName("4")
    _4G(4),
    @SerializedName("5")
    _5G(5);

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
    public static ConnectionT findByValue(int value) {
        switch (value) {
            case 0:
                return Unknown;
            case 1:
                return Wifi;
            case 2:
                return _2G;
            case 3:
                return _3G;
            case 4:
                return _4G;
            case 5:
                return _5G;
            default:
                return null;
        }
    }

    private final int value;

    private ConnectionT(int value) {
        this.value = value;
    }
}
