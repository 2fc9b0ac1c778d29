package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;
import java.util.List;

/**
 * Opening text plus suggested questions; the list may be null.
 */
@RpcKeep
public class OnboardingInfo implements Serializable {

    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = e.class;
    public String prologue;
    @c("suggested_questions")
    public List<String> suggestedQuestions;
}
