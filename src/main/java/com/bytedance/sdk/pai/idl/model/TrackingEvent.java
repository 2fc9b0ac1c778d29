/*
 * Pairs a URL with an event name, both nullable strings keyed by their field names.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import java.io.Serializable;

public class TrackingEvent implements Serializable {
    private static final long serialVersionUID = 0;

    @Nullable
    public String url;

    @Nullable
    public String event;
}
