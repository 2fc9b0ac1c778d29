/*
 * One plugin API: its id from the api_id key, plus a name and a description.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PluginAPIInfo implements Serializable {

    private static final long serialVersionUID = 0L;
    @SerializedName("api_id")
    public String apiId;
    public String name;
    public String description;
}
