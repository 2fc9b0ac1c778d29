package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * Store product parameters. nonce, source app, item, campaign and timestamp are longs, while
 * version and the signature stay strings.
 */
@RpcKeep
public class StoreProductParameters implements Serializable {
    private static final long serialVersionUID = 0;

    private static Class fieldTypeClassRef = e.class;

    public String version;

    @c("ad_network_id")
    public String adNetworkId;

    public long nonce;

    @c("source_app_id")
    public long sourceAppId;

    @c("itunes_item_id")
    public long itunesItemId;

    @c("campaign_id")
    public long campaignId;

    @c("attribution_signature")
    public String attributionSignature;

    public long timestamp;
}
