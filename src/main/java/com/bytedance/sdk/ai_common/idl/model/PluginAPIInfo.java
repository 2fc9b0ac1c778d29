/*
 * One API of a plugin, with name, description and api_id; PluginInfo holds a list of these.
 */
package com.bytedance.sdk.ai_common.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * PluginAPIInfo
 *
 */
public class PluginAPIInfo implements Serializable {

    private static final long serialVersionUID = 0L;

  public String name;

  public String description;

  @SerializedName("api_id")
  public String apiId;

}
