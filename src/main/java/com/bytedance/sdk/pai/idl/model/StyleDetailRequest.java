/*
 * Request body naming one style to look up; style is nullable and sent under its field name.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import java.io.Serializable;

public class StyleDetailRequest implements Serializable {
    private static final long serialVersionUID = 0;

    /**
     * 风格名
     */
    @Nullable
    public String style;
}
