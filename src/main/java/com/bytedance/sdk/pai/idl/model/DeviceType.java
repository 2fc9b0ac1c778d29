package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;

import ga.c;

@RpcKeep
public enum DeviceType {

    @c("0")
    Unknown(0),
    @c("1")
    Phone(1),
    @c("2")
    Tablet(2),
    @c("3")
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
