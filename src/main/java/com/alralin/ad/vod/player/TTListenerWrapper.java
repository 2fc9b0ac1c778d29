/*
 * Gives no-op defaults for four engine callbacks, with onSetSurface returning 0, so subclasses
 * override only the events they handle. @Keep keeps these methods through code shrinking.
 */
package com.alralin.ad.vod.player;

import android.view.Surface;

import androidx.annotation.Keep;

import render.SurfaceInfo;

import vodengine.VodEngine;
import vodengine.VodEngineCallback;
import vodengine.VodEngineListener;

abstract class TTListenerWrapper implements VodEngineListener, VodEngineCallback {

    @Keep
    public void onFirstAVSyncFrame(VodEngine engine) {
    }

    @Keep
    public int onSetSurface(VodEngine engine, SurfaceInfo keys, Surface surface) {
        return 0;
    }

    @Keep
    public void onRefreshSurface(VodEngine engine) {
    }

    @Keep
    public void onVideoSecondFrame(VodEngine engine) {
    }

    public TTListenerWrapper() {
    }
}
