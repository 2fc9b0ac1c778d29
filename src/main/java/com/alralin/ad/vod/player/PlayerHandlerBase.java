/*
 * Base for player wrappers that handle messages through a main-looper WeakHandler, report to a
 * PlayerCallback and must accept a render Surface.
 */
package com.alralin.ad.vod.player;

import android.os.Looper;
import android.view.Surface;

import com.bytedance.sdk.commonsdk.api.utils.WeakHandler;

import playback.PlayerCallback;

public abstract class PlayerHandlerBase implements WeakHandler.IHandler {

    public final WeakHandler handler = new WeakHandler(Looper.getMainLooper(), this);
    public PlayerCallback callback;

    public abstract void setSurface(Surface surface);
}
