package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;

import ga.c;

@RpcKeep
public enum InteractionType {
    @c("2")
    LandingPage(2),
    @c("3")
    LandingPageV2(3),
    @c("4")
    SplitScreenApp(4),
    ;

    private final int value;

    InteractionType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns null for any code other than 2, 3 or 4, so callers must handle unknown codes.
     */
    public static
    @Nullable
    InteractionType findByValue(int value) {
        switch (value) {
            case 2:
                return LandingPage;

            case 3:
                return LandingPageV2;

            case 4:
                return SplitScreenApp;

            default:
                return null;
        }
    }
}
