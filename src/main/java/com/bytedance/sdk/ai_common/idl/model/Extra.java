/*
 * Extra block carried by response envelopes.
 */
package com.bytedance.sdk.ai_common.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Extra
 *
 */
public class Extra implements Serializable {

    private static final long serialVersionUID = 0L;

  /**
   * No annotation, so the JSON key is serverTime itself, unlike snake_case ab_config.
   */
  public long serverTime;

  @SerializedName("ab_config")
  public String abConfig;

}
