package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * Logo settings. language and position are primitive longs, so an absent value reads as 0.
 */
@RpcKeep
public class LogoInfo implements Serializable {

    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = e.class;
    /**
     * Boxed Boolean, so null means unset rather than false.
     */
    @Nullable
    @c("add_logo")
    public Boolean addLogo;
    public long language;
    @Nullable
    @c("logo_text_content")
    public String logoTextContent;
    public long position;
    public String opacity;
}
