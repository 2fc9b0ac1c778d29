/*
 * Onboarding content: a prologue string plus the list of suggested questions carried under
 * suggested_questions.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OnboardingInfo implements Serializable {

    private static final long serialVersionUID = 0L;
    public String prologue;
    @SerializedName("suggested_questions")
    public List<String> suggestedQuestions;
}
