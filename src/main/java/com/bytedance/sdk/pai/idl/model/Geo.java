/*
 * Location record with latitude and longitude as doubles, which default to 0.0 when unset, plus
 * city, province and district names.
 */
package com.bytedance.sdk.pai.idl.model;

import java.io.Serializable;

public class Geo implements Serializable {

    private static final long serialVersionUID = 0L;
    public double latitude;
    public double longitude;
    public String city;
    public String province;
    public String district;
}
