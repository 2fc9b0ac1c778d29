/*
 * One page of CozeMessage records, with the ids of its first and last entries and a flag saying
 * whether more follow.
 */
package com.bytedance.sdk.ai_common.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * CozeMessageListData
 *
 */
public class CozeMessageListData implements Serializable {

    private static final long serialVersionUID = 0L;

  @SerializedName("message_list")
  public List<CozeMessage/*CozeMessage*/> messageList;

  @SerializedName("first_id")
  public String firstId;

  @SerializedName("last_id")
  public String lastId;

  /**
   * Defaults to false when the key is absent.
   */
  @SerializedName("has_more")
  public boolean hasMore;

}
