package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;

import ga.c;

/**
 * Unknown is an explicit constant for code 0; other unlisted codes become null in findByValue.
 */
@RpcKeep
public enum Orientation {
    @c("0")
    Unknown(0),
    @c("1")
    Portrait(1),
    @c("2")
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
     * Returns null for any code outside 0 to 2.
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
