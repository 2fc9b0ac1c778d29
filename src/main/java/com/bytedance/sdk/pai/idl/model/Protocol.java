/*
 * One agreement document: a numeric id, a URL and name, whether it is signed, and its
 * ProtocolType, which Gson reads from the annotated names "1" or "2".
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Protocol implements Serializable {

    private static final long serialVersionUID = 0L;
    @SerializedName("protocol_id")
    public long protocolId;
    @SerializedName("protocol_url")
    public String protocolUrl;
    @SerializedName("protocol_name")
    public String protocolName;
    @SerializedName("is_signed_protocol")
    public boolean isSignedProtocol;
    @SerializedName("protocol_type")
    public ProtocolType protocolType;
}
