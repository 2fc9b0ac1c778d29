/*
 * Builds the User-Agent once and caches it in a static field: it tries the WebView default agent,
 * then the http.agent system property, appends the network library's agent and an SDK marker, then
 * escapes any character outside printable ASCII.
 */
package com.bytedance.sdk.pai.proguard.net2;

import android.text.TextUtils;
import android.webkit.WebSettings;

import com.bytedance.sdk.djx.net.k3.internal.Version;
import com.bytedance.sdk.pai.utils.AppContextProvider2;

public final class UserAgent {

    private static String userAgent = null;

    public static String getUserAgent() {
        // Rebuilt whenever the cache is null or empty, so a later call retries if an earlier build
        // left it empty.
        if (TextUtils.isEmpty(userAgent)) {
            try {
                // Failures here are swallowed so the system property can be tried instead.
                userAgent = WebSettings.getDefaultUserAgent(AppContextProvider2.getContext());
            } catch (Throwable ignored) {
            }
            if (TextUtils.isEmpty(userAgent)) {
                try {
                    userAgent = System.getProperty("http.agent");
                } catch (Throwable e) {
                    userAgent = "unknow";
                }
            }
            userAgent = userAgent + " " + Version.userAgent() + " paisdk/1.0.9.0";

            try {
                StringBuilder sb = new StringBuilder();
                final int size = userAgent.length();
                for (int i = 0; i < size; i++) {
                    char c = userAgent.charAt(i);
                    if (c > 0x1f && c < 0x7f) {
                        sb.append(c);
                    } else {
                        sb.append(String.format("\\u%04x", (int) c));
                    }
                }
                userAgent = sb.toString();
            } catch (Throwable ignored) {
            }
        }
        return userAgent == null ? Version.userAgent() : userAgent;
    }
}
