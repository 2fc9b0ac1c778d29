/*
 * Request body for a protocol query; the types to fetch travel as one string under protocol_types,
 * not as a list.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QueryProtocolRequest implements Serializable {
    private static final long serialVersionUID = 0;

    /**
     * protocol_types
     */
    @SerializedName("protocol_types")
    public String protocolTypes;

}
