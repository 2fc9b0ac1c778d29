package com.bytedance.sdk.ai_common.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;
import java.util.List;

/**
 * CozeMessageListData
 *
 */
@RpcKeep
public class CozeMessageListData implements Serializable {

    private static final long serialVersionUID = 0L;

  private static Class fieldTypeClassRef = e.class;

  /**
   * Paging uses firstId and lastId as cursors; hasMore is false when absent.
   */
  @c("message_list")
  public List<CozeMessage/*CozeMessage*/> messageList;

  @c("first_id")
  public String firstId;

  @c("last_id")
  public String lastId;

  /**
   * A primitive boolean, so a missing value reads as false and ends paging.
   */
  @c("has_more")
  public boolean hasMore;

}
