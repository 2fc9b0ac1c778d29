/*
 * Request naming one bot by bot_id, written by Gson under that snake_case key.
 */
package com.bytedance.sdk.ai_common.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * GetBotOnlineInfoRequest
 *
 */
public class GetBotOnlineInfoRequest implements Serializable {

    private static final long serialVersionUID = 0L;

  @SerializedName("bot_id")
  public String botId;

}
