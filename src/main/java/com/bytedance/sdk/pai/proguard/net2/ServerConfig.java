/*
 * Derives the service endpoints: the base URL is the debug-settings host when one is set,
 * otherwise a fixed default, and the REST and WebSocket URLs append versioned paths to it.
 */
package com.bytedance.sdk.pai.proguard.net2;

import androidx.annotation.NonNull;

import com.bytedance.sdk.pai.proguard.settings.AppSettings;

public class ServerConfig {

    @NonNull
    public static String getBaseUrl() {
        // a configured host takes precedence over the default one
        String domain = AppSettings.DebugSettings.getHost();
        if (domain != null && domain.length() > 0) {
            return domain;
        }
        return "https://service.example";
    }

    public static String getApiUrl() {
        return getBaseUrl() + "/csj_ai/api/v1";
    }

    public static String getWsApiUrl() {
        return getBaseUrl() + "/csj_ai/ws/api/v1";
    }
}
