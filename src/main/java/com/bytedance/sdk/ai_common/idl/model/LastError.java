package com.bytedance.sdk.ai_common.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import java.io.Serializable;

/**
 * LastError
 *
 */
@RpcKeep
public class LastError implements Serializable {

    private static final long serialVersionUID = 0L;

  private static Class fieldTypeClassRef = e.class;

  /**
   * A primitive int, so it reads 0 when absent.
   */
  public int code;

  public String msg;

}
