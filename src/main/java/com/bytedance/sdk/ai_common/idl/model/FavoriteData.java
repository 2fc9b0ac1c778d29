/*
 * Holds one long read from the capitalized key State, which must match exactly; an absent key
 * reads as 0.
 */
package com.bytedance.sdk.ai_common.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * FavoriteData
 *
 */
public class FavoriteData implements Serializable {

    private static final long serialVersionUID = 0L;

  @SerializedName("State")
  public long state;

}
