/*
 * Payment type codes 1 to 8, one per constant. Each constant's constructor value, Gson annotated
 * name and switch case carry the same number, so PayType_Virtual is 2 in all three places.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public enum PayType {
    @SerializedName("1")
    PayType_Caijing(1),
    @SerializedName("2")
    PayType_Virtual(2),
    @SerializedName("3")
    PayType_AD(3),
    @SerializedName("4")
    PayType_OpenDouYin(4),
    @SerializedName("5")
    PayType_MiniWeiXin(5),
    @SerializedName("6")
    PayType_CaijingSignPay(6),
    @SerializedName("7")
    PayType_CaijingWithhold(7),
    @SerializedName("8")
    PayType_DouyinDiamond(8),
    ;

    private final int value;

    PayType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Looks the code up with a switch; 0, negatives and anything above 8 return null, so callers
     * must check the result before using it. Adding a constant needs a matching case here.
     */
    public static
    @Nullable
    PayType findByValue(int value) {
        switch (value) {
            case 1:
                return PayType_Caijing;

            case 2:
                return PayType_Virtual;

            case 3:
                return PayType_AD;

            case 4:
                return PayType_OpenDouYin;

            case 5:
                return PayType_MiniWeiXin;

            case 6:
                return PayType_CaijingSignPay;

            case 7:
                return PayType_CaijingWithhold;

            case 8:
                return PayType_DouyinDiamond;

            default:
                return null;
        }
    }
}
