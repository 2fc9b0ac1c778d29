/*
 * Holds one prompt text in the prompt field.
 */
package com.bytedance.sdk.pai.idl.model;

import java.io.Serializable;

public class PromptInfo implements Serializable {

    private static final long serialVersionUID = 0L;
    public String prompt;
}
