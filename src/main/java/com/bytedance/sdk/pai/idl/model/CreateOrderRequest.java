/*
 * Request body for order creation, sending all order parameters as one string under order_params.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreateOrderRequest implements Serializable {
    private static final long serialVersionUID = 0L;

    /**
     * Nullable, so the order_params key can be left unset.
     */
    @SerializedName("order_params")
    @Nullable
    public String orderParams;

    public CreateOrderRequest() {
    }


}
