/*
 * Result of order creation: trade number, trade status in raw and enum form, payment data and
 * authorization strings.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreateOrderData implements Serializable {
    private static final long serialVersionUID = 0L;

    @SerializedName("trade_no")
    public String tradeNo;

    public String data;

    /**
     * Raw status byte kept next to tradeStatusEnum; Gson fills each one only from its own key.
     */
    @SerializedName("trade_status")
    public byte tradeStatus;

    @SerializedName("trade_status_enum")
    public TradeStatus tradeStatusEnum;

    @SerializedName("payment_data")
    public String paymentData;

    /**
     * byteAuthorization and byte_authorization are two separate JSON keys filling separate fields;
     * the response may fill either one, both or neither.
     */
    @SerializedName("byteAuthorization")
    public String byteAuthorizationV1;

    @SerializedName("byte_authorization")
    public String byteAuthorization;

    public CreateOrderData() {
    }


}
