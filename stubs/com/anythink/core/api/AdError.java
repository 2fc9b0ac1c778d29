/*
 * Stand-in for the TopOn (AnyThink) ad SDK, which no registry serves: no ad is ever loaded or
 * shown. This class: why an ad failed.
 */
package com.anythink.core.api;

public class AdError {

    private final String fullErrorInfo;

    public AdError(String fullErrorInfo) {
        this.fullErrorInfo = fullErrorInfo;
    }

    public String getFullErrorInfo() {
        return fullErrorInfo;
    }
}
