/*
 * Stand-in for the TopOn (AnyThink) ad SDK, which no registry serves: no ad is ever loaded or
 * shown. This class: auto-loaded interstitials. Every load fails at once, no placement is ever
 * ready, and show does nothing.
 */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

import java.util.Map;

public final class ATInterstitialAutoAd {

    private static ATInterstitialAutoLoadListener loadListener;

    private ATInterstitialAutoAd() {
    }

    public static void init(Context context, String[] placementIds, ATInterstitialAutoLoadListener listener) {
        loadListener = listener;
        addPlacementId(placementIds);
    }

    public static void addPlacementId(String... placementIds) {
        if (loadListener != null) {
            for (String id : placementIds) {
                // The failure reaches the listener during this call, before init returns, unlike
                // the SDK, which reports a load later.
                loadListener.onInterstitialAutoLoadFail(id, new AdError("no ad SDK in this build"));
            }
        }
    }

    public static void removePlacementId(String... placementIds) {
    }

    public static void setLocalExtra(String placementId, Map<String, Object> extra) {
    }

    public static boolean isAdReady(String placementId) {
        return false;
    }

    public static void show(Activity activity, String placementId, ATInterstitialAutoEventListener listener) {
    }

    public static ATAdStatusInfo checkAdStatus(String placementId) {
        return new ATAdStatusInfo();
    }
}
