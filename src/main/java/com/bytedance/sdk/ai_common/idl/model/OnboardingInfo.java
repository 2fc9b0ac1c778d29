/*
 * Onboarding content: a prologue string and the suggested_questions list, which stays null rather
 * than empty when the key is absent.
 */
package com.bytedance.sdk.ai_common.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * OnboardingInfo
 *
 */
public class OnboardingInfo implements Serializable {

    private static final long serialVersionUID = 0L;

  public String prologue;

  @SerializedName("suggested_questions")
  public List<String/*String*/> suggestedQuestions;

}
