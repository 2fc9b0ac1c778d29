/*
 * Wraps a single prompt string, read under the key prompt.
 */
package com.bytedance.sdk.ai_common.idl.model;

import java.io.Serializable;

/**
 * PromptInfo
 *
 */
public class PromptInfo implements Serializable {

    private static final long serialVersionUID = 0L;

  public String prompt;

}
