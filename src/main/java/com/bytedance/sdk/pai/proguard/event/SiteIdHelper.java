/*
 * Returns the site id currently held in PAIGlobalConfig, read afresh on each call.
 */
package com.bytedance.sdk.pai.proguard.event;

import androidx.annotation.NonNull;

import com.bytedance.sdk.pai.core.PAIGlobalConfig;

public final class SiteIdHelper {

    @NonNull
    public static String getSiteId() {
        return PAIGlobalConfig.siteId;
    }

}
