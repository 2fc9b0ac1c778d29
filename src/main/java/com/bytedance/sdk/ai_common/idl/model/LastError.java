/*
 * Error record with an int code and a msg; a missing code reads as 0.
 */
package com.bytedance.sdk.ai_common.idl.model;

import java.io.Serializable;

/**
 * LastError
 *
 */
public class LastError implements Serializable {

    private static final long serialVersionUID = 0L;

  public int code;

  public String msg;

}
