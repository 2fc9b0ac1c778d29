/*
 * Five trade states with int codes 1 to 5; SerializedName lets Gson map the quoted codes, and
 * findByValue maps a bare int.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

public enum TradeStatus {
    @SerializedName("1")
    Init(1), // 初始化
    @SerializedName("2")
    PaySuccess(2), // 支付成功
    @SerializedName("3")
    Success(3), // 充值成功
    @SerializedName("4")
    Close(4), // 关闭
    @SerializedName("5")
    Fail(5), // 充值失败
    ;
    private final int value;

    private TradeStatus(int value) {
        this.value = value;
    }

    /**
     * Codes outside 1 to 5, such as 0 or 6, return null, so callers must check before use.
     */
    public static TradeStatus findByValue(int value) {
        switch (value) {
            case 1:
                return Init;
            case 2:
                return PaySuccess;
            case 3:
                return Success;
            case 4:
                return Close;
            case 5:
                return Fail;
            default:
                return null;
        }
    }

    /**
     * Matches the code in the constant's SerializedName, e.g. 2 for PaySuccess.
     */
    public int getValue() {
        return value;
    }
}
