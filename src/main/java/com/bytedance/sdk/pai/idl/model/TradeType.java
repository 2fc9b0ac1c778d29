/*
 * Two trade types reusing the codes 1 and 3 from TradeStatus; there is no constant for 2, 4 or 5.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

public enum TradeType {
    @SerializedName("1")
    TradeTypeInit(1), // 初始化
    @SerializedName("3")
    TradeTypeSuccess(3), // 充值成功
    ;
    private final int value;

    private TradeType(int value) {
        this.value = value;
    }

    /**
     * findByValue(2) returns null, as does any code other than 1 or 3.
     */
    public static TradeType findByValue(int value) {
        switch (value) {
            case 1:
                return TradeTypeInit;
            case 3:
                return TradeTypeSuccess;
            default:
                return null;
        }
    }

    public int getValue() {
        return value;
    }
}
