package com.bytedance.sdk.ai_common.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * CozeGenJWTRequest
 *
 */
@RpcKeep
public class CozeGenJWTRequest implements Serializable {

    /**
     * A fixed serialVersionUID keeps instances from Java serialization readable after fields are
     * added or removed.
     */
    private static final long serialVersionUID = 0L;

  /**
   * Holds a static reference to e.class; nothing in this class reads it.
   */
  private static Class fieldTypeClassRef = e.class;

  @c("bot_id")
  @Nullable public String botId;

  /**
   * A primitive long, so it is always sent and reads 0 when not set.
   */
  @c("expire_time")
  public long expireTime;

  @c("dev_log_aid")
  @Nullable public String devLogAid;

  @c("coze_id")
  public String cozeId;

  @c("origin_type")
  @Nullable
  public String originType;

  @Nullable public String uuid;

  @c("uuid_type")
  @Nullable
  public String uuidType;

  @Nullable public String siteid;

}
