/*
 * Two protocol kinds, User with code 1 and Member with code 2, which Gson serializes through the
 * annotated numbers.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public enum ProtocolType {
    @SerializedName("1")
    ProtocolType_User(1),
    @SerializedName("2")
    ProtocolType_Member(2),
    ;

    private final int value;

    ProtocolType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns null for any code other than 1 or 2, so callers must check the result.
     */
    public static
    @Nullable
    ProtocolType findByValue(int value) {
        switch (value) {
            case 1:
                return ProtocolType_User;

            case 2:
                return ProtocolType_Member;

            default:
                return null;
        }
    }
}
