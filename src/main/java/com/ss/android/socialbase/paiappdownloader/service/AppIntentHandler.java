/*
 * Declares a single intent-dispatch operation. NoOpAppIntentHandler, which
 * AppDownloadServiceLoader registers as its default, ignores every intent.
 */
package com.ss.android.socialbase.paiappdownloader.service;

import android.content.Context;
import android.content.Intent;

public interface AppIntentHandler {

    void dispatchIntent(Context context, Intent intent);

    class NoOpAppIntentHandler implements AppIntentHandler {
        @Override
        public void dispatchIntent(Context context, Intent intent) {
        }
    }
}
