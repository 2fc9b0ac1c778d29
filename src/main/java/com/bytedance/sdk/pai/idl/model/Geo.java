package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import java.io.Serializable;

/**
 * Location of the device or user. The coordinates are primitives, so an absent value reads as 0.0.
 */
@RpcKeep
public class Geo implements Serializable {

    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = e.class;
    public double latitude;
    public double longitude;
    public String city;
    public String province;
    public String district;
}
