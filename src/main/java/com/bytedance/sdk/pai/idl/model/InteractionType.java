/*
 * Enum of interaction types keyed by the int codes 2 to 4. Gson serializes them through the
 * annotated names, so LandingPageV2 is written as "3".
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public enum InteractionType {
    @SerializedName("2")
    LandingPage(2),
    @SerializedName("3")
    LandingPageV2(3),
    @SerializedName("4")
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
     * Returns null for any code other than 2, 3 or 4; a new constant needs its own case here as
     * well as its annotation.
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
