/*
 * Store product parameters nested in Skan: network, app, item and campaign ids with a version,
 * nonce, timestamp and signature.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StoreProductParameters implements Serializable {
    private static final long serialVersionUID = 0;

    /**
     * version, nonce and timestamp have no SerializedName, so their keys are the field names.
     */
    public String version;

    @SerializedName("ad_network_id")
    public String adNetworkId;

    public long nonce;

    @SerializedName("source_app_id")
    public long sourceAppId;

    @SerializedName("itunes_item_id")
    public long itunesItemId;

    @SerializedName("campaign_id")
    public long campaignId;

    @SerializedName("attribution_signature")
    public String attributionSignature;

    public long timestamp;
}
