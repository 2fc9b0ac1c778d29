package com.bytedance.sdk.ai_common.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;
import java.util.List;

/**
 * OnboardingInfo
 *
 */
@RpcKeep
public class OnboardingInfo implements Serializable {

    private static final long serialVersionUID = 0L;

  private static Class fieldTypeClassRef = e.class;

  public String prologue;

  /**
   * May be null instead of an empty list.
   */
  @c("suggested_questions")
  public List<String/*String*/> suggestedQuestions;

}
