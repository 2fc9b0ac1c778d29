/*
 * An opening text plus a list of suggested questions, both held as plain fields.
 */
package com.bytedance.sdk.pai.model.bot;

import java.util.ArrayList;
import java.util.List;

public class OnboardingInfo {
    String prologue;
    /**
     * Starts as an empty mutable ArrayList, so the getter returns a non-null list until
     * setSuggestedQuestions replaces it, possibly with null.
     */
    List<String> suggestedQuestions = new ArrayList<>();

    public String getPrologue() {
        return prologue;
    }

    public List<String> getSuggestedQuestions() {
        return suggestedQuestions;
    }

    public void setPrologue(String prologue) {
        this.prologue = prologue;
    }

    public void setSuggestedQuestions(List<String> suggestedQuestions) {
        this.suggestedQuestions = suggestedQuestions;
    }
}
