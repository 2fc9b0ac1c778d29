/*
 * Implements AppIntentHandler by passing the context and intent unchanged to the static
 * AppIntentDispatcher.dispatchIntent. The instance keeps no state.
 */
package com.ss.android.socialbase.paiappdownloader.service;

import android.content.Context;
import android.content.Intent;

import com.ss.android.socialbase.paiappdownloader.AppIntentDispatcher;

public class AppIntentHandlerImpl implements AppIntentHandler {

    public AppIntentHandlerImpl() {
    }

    @Override
    public void dispatchIntent(Context context, Intent intent) {
        AppIntentDispatcher.dispatchIntent(context, intent);
    }
}
