package com.bytedance.sdk.ai_common.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * FavoriteData
 *
 */
@RpcKeep
public class FavoriteData implements Serializable {

    private static final long serialVersionUID = 0L;

  private static Class fieldTypeClassRef = e.class;

  /**
   * The wire key "State" is capitalised; changing its case breaks mapping.
   */
  @c("State")
  public long state;

}
