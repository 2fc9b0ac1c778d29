/*
 * Holds the body of a JWT generation request, written to JSON by Gson under the snake_case keys
 * declared on the fields.
 */
package com.bytedance.sdk.ai_common.idl.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * CozeGenJWTRequest
 *
 */
public class CozeGenJWTRequest implements Serializable {

    private static final long serialVersionUID = 0L;

  @SerializedName("bot_id")
  @Nullable public String botId;

  /**
   * This field is primitive, so it is always written, as 0 when unset. The nullable Strings are
   * instead left out when null under Gson's default settings.
   */
  @SerializedName("expire_time")
  public long expireTime;

  @SerializedName("dev_log_aid")
  @Nullable public String devLogAid;

  @SerializedName("coze_id")
  public String cozeId;

  @SerializedName("origin_type")
  @Nullable
  public String originType;

  /**
   * This field and siteid have no annotation, so the Java field name itself is the JSON key.
   */
  @Nullable public String uuid;

  @SerializedName("uuid_type")
  @Nullable
  public String uuidType;

  @Nullable public String siteid;

}
