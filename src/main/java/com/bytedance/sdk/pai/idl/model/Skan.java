/*
 * Bundles StoreProductParameters and an AdImpression into one serializable object; its two fields
 * carry c annotations with snake_case strings instead of SerializedName.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

@RpcKeep
public class Skan implements Serializable {
    private static final long serialVersionUID = 0;

    private static Class fieldTypeClassRef = e.class;

    @c("store_product_parameters")
    public StoreProductParameters storeProductParameters;

    @c("ad_impression")
    public AdImpression adImpression;
}
