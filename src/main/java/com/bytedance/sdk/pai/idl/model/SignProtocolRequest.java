/*
 * Request body to sign protocols; the chosen ids travel as one string under protocol_ids rather
 * than as a list.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SignProtocolRequest implements Serializable {
    private static final long serialVersionUID = 0;

    /**
     * protocol_ids
     */
    @SerializedName("protocol_ids")
    public String protocolIDs;
}
