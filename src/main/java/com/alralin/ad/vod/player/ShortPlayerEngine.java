/*
 * Builds and configures one VodEngine per instance, with a VodHttpRequest network client, and
 * exposes load, mute and position calls that go through the engine's command proxy when it is
 * active and call the engine directly otherwise. HeartbeatTask starts playback and the
 * self-repeating message 1001, which handleMsg uses to push the position to the callback every 60
 * ms. EngineListener turns engine events into PlayerCallback state codes. The shared ignoreEvents
 * flag, set by buffering state 3, silences most events until onResume, an error or a new source
 * clears it. ManagerListener resets the start notification when the PlaybackMonitor reports a
 * pause.
 */
package com.alralin.ad.vod.player;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.view.Surface;

import com.google.gson.internal.h;
import com.ss.ttvideoengine.Resolution;

import error.PlayerError;
import log.Logger;
import media.PlayerConfig;
import model.VideoSource;
import playback.VodManager;
import sdk.AdManager;
import util.HashUtils;
import util.PlaybackMonitor;
import videodata.VideoRef;
import vodengine.VodEngine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 短剧播放引擎封装。
 * 负责直接驱动 VodEngine，并将引擎回调转换为 PlayerCallback 回调。
 */
public final class ShortPlayerEngine extends PlayerHandlerBase {

    /**
     * Milliseconds between position ticks, since sendEmptyMessageDelayed takes a delay in ms.
     */
    private static final int POSITION_DELAY = 60;

    public final VodEngine engine;
    /** 等待 setSurface 后统一执行的操作队列 */
    public final PendingActions pending;
    public final PlayerConfig playerConfig;
    /**
     * Per-instance listeners; only managerListener is registered here, with PlaybackMonitor, in
     * the constructor.
     */
    public final ManagerListener managerListener = new ManagerListener();
    public final EngineListener engineListener = new EngineListener();
    public final HeartbeatTask heartbeatTask = new HeartbeatTask();
    /**
     * setSurface 是否已被调用。
     */
    public boolean surfaceReady = false;
    /**
     * While true, all progress, state, size and resume events except the two error callbacks
     * return early. Buffering state 3 sets it; onResume, both error callbacks, loadVideoModel and
     * setSourcePath clear it.
     */
    public boolean ignoreEvents = false;
    /**
     * Values of zero or below (the default -1) leave durations in onProgress unscaled.
     */
    public float speedRatio = -1.0f;
    /**
     * Lets HeartbeatTask call notifyStart once per start cycle; ManagerListener.onPause sets it
     * back to false.
     */
    public boolean initialized = false;

    public ShortPlayerEngine(Context context) {
        Context appContext = context != null ? context.getApplicationContext() : AdManager.getContext();
        pending = new PendingActions();
        // Lazily creates the VodManager singleton with double-checked locking before
        // VodManager.init() uses it.
        if (VodManager.instance == null) {
            synchronized (VodManager.class) {
                if (VodManager.instance == null) {
                    VodManager.instance = new VodManager();
                }
            }
        }
        VodManager.init();
        VodEngine newEngine = new VodEngine(AdManager.getContext());
        // 配置默认清晰度
        Resolution resolution = Resolution.SuperHigh;
        h.a("TTVideoEngine", "configResolution " + resolution);
        if (resolution != null) {
            // Option 494 is written only when resolutionFlag is 0: 1 for Auto and 0 for any fixed
            // resolution, so SuperHigh writes 0.
            if (newEngine.resolutionFlag == 0) {
                newEngine.setIntOption(494, resolution == Resolution.Auto ? 1 : 0);
            }
            if (resolution != Resolution.Auto) {
                int state = newEngine.state;
                // In states other than 0 and 1, and when not deferred, a switch happens only in
                // state 3, through proxy command 8 or switchResolution. Otherwise the resolution
                // is stored as both current and target, and its params are cleared.
                if (state != 0 && state != 1 && !newEngine.deferResolution) {
                    if (state == 3) {
                        if (newEngine.commandProxy.isActive(false)) {
                            newEngine.commandProxy.postCommand(8, 0, 0, resolution, null);
                        } else {
                            newEngine.switchResolution(resolution, null);
                        }
                    }
                } else {
                    newEngine.currentResolution = resolution;
                    newEngine.targetResolution = resolution;
                    newEngine.resolutionParams = null;
                    // The resolution is logged only when neither a direct URL nor a local path is
                    // set on the engine.
                    if (TextUtils.isEmpty(newEngine.directUrl) && TextUtils.isEmpty(newEngine.localPath)) {
                        newEngine.eventLogger.logResolution(newEngine.resolutionName(resolution), newEngine.resolutionName(resolution));
                    }
                }
            }
        }
        newEngine.setIntOption(4, 2);
        newEngine.setIntOption(7, 1);
        newEngine.setIntOption(216, 1);
        newEngine.setIntOption(204, 1);
        newEngine.setAsyncInit(true);
        newEngine.setIntOption(160, 1);
        newEngine.setIntOption(21, 1);
        // Each engine gets its own VodHttpRequest, whose state is per request, while the
        // OkHttpClient inside it is shared statically.
        newEngine.networkClient = new VodHttpRequest();
        newEngine.tag = "djx_shortplay";
        engine = newEngine;
        // The config starts at rate 1.0 before the engine receives it.
        playerConfig = new PlayerConfig();
        playerConfig.rate = 1.0f;
        engine.setPlayerConfig(playerConfig);
        CopyOnWriteArrayList listeners = PlaybackMonitor.getInstance().listeners;
        // The contains check keeps repeated construction paths from adding the same listener twice
        // to the CopyOnWriteArrayList.
        if (!listeners.contains(managerListener)) {
            listeners.add(managerListener);
        }
    }

    @Override
    public final void setSurface(final Surface surface) {
        // Marked ready before the null and queue checks, so the flag is set even when nothing is
        // queued.
        surfaceReady = true;
        if (engine != null) {
            engine.setSurface(surface);
        }

        // The running flag stops a queued action that calls setSurface again from starting a
        // nested drain.
        if (pending == null || pending.running) {
            return;
        }
        if (pending.actions == null || pending.actions.isEmpty()) {
            return;
        }

        pending.running = true;
        // Iterates over a copy, so adding to the list during run() does not break the loop.
        // Actions appended meanwhile are in the original list and clear() removes them without
        // running them.
        for (Runnable runnable : new ArrayList<>(pending.actions)) {
            runnable.run();
        }
        pending.actions.clear();
        pending.running = false;
    }

    public void loadVideoModel(VideoSource videoModel) {
        // Cleared so events for the new source reach the callback even if buffering state 3 had
        // silenced them.
        ignoreEvents = false;
        if (engine != null) {
            try {
                // The model wraps a fresh VideoRef. If building it throws, it is set to null and
                // nothing is sent to the engine.
                com.ss.ttvideoengine.model.a_2 ttModel;
                try {
                    VideoRef videoRef = new VideoRef();
                    ttModel = new com.ss.ttvideoengine.model.a_2();
                    ttModel.c = videoRef;
                    ttModel.o(ttModel.f);
                } catch (Throwable throwable) {
                    Logger.log("DJXVodManager");
                    ttModel = null;
                }
                if (ttModel != null) {
                    // With the proxy active, command 16 is sent with sendCommand, the path that
                    // also delivers mute. setSourcePath and the resolution switch use postCommand
                    // instead.
                    if (engine.commandProxy.isActive(false)) {
                        engine.commandProxy.sendCommand(16, 0, 0, ttModel);
                    } else {
                        engine.setVideoModel(ttModel);
                    }
                }
            } catch (Throwable throwable) {
                if (AdManager.getSettings().isDebug()) {
                    TextUtils.isEmpty("TTPlayer");
                }
            }
        }
    }

    public void setSourcePath(String path, HashMap extra) {
        ignoreEvents = false;
        if (engine != null) {
            // extra must not be null. When it has no "file_hash" entry, the id comes from hashing
            // the path.
            String vid = (String) extra.get("file_hash");
            if (TextUtils.isEmpty(vid)) {
                vid = HashUtils.hash(path);
            }
            // An empty path loads nothing; only ignoreEvents has been reset.
            if (!TextUtils.isEmpty(path)) {
                if (engine.commandProxy.isActive(false)) {
                    engine.commandProxy.postCommand(20, 0, 0, path, vid);
                } else {
                    engine.setDirectUrls(vid, engine.sourceKey, new String[]{path});
                }
            }
        }
    }

    public void setMute(boolean isMute) {
        if (engine != null) {
            h.e("TTVideoEngine", String.format("setIsMute:%s", isMute));
            // The muted field is stored before the branch, so it is updated even when the mute
            // itself goes through proxy command 10 with 1 or 0.
            engine.muted = isMute;
            if (engine.commandProxy.isActive(false)) {
                engine.commandProxy.sendCommand(10, isMute ? 1 : 0, 0, null);
            } else {
                engine.applyMute(isMute);
            }
        }
    }

    /**
     * Returns 0 without an engine, and -1 whenever the position cannot be read.
     */
    public long getCurrentPosition() {
        if (engine != null) {
            // Outside state 3, lastPosition is returned only when the engine has finished or is in
            // state 4. Otherwise the result is -1.
            if (engine.state != 3) {
                int position = -1;
                if (engine.finished || engine.state == 4) {
                    position = engine.lastPosition;
                }
                h.e("TTVideoEngine", "state not correct return:" + engine.state);
                return position;
            }
            int playbackState = engine.playbackState;
            // In state 3 the position is valid only while not seeking and when playbackState is 1
            // or 2 or the engine is prepared.
            if ((playbackState != 1 && playbackState != 2 && !engine.prepared) || engine.seeking) {
                h.e("TTVideoEngine", "playbackstate not correct return:" + engine.playbackState);
                return -1L;
            }
            if (engine.commandProxy.isActive(true)) {
                // Query 151 puts the answer in the reply, which is rewound to 0 before readInt. A
                // failed query gives -1.
                if (engine.commandProxy.query(151)) {
                    engine.commandProxy.reply.setDataPosition(0);
                    return engine.commandProxy.reply.readInt();
                }
                return -1L;
            }
            return engine.currentPosition();
        }
        return 0L;
    }

    @Override
    public final void handleMsg(Message message) {
        // Message 1001 reposts itself after each report. The loop runs until a
        // removeMessages(1001) in the buffering handler.
        if (message.what == 1001) {
            if (callback != null) {
                callback.onPositionUpdate(getCurrentPosition());
            }
            handler.sendEmptyMessageDelayed(1001, POSITION_DELAY);
        }
    }

    private final class HeartbeatTask implements Runnable {
        @Override
        public final void run() {
            // The first tick is posted before play(), so position updates start even if play()
            // throws.
            handler.sendEmptyMessageDelayed(1001, POSITION_DELAY);
            if (engine != null) {
                try {
                    engine.play();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
            // notifyStart fires once until onPause resets the flag; later heartbeats in the same
            // cycle skip it.
            if (!initialized) {
                PlaybackMonitor.getInstance().notifyStart();
                initialized = true;
            }
        }
    }

    private final class EngineListener extends TTListenerWrapper {
        @Override
        public final void onErrorById(PlayerError error) {
            Logger.log("TTPlayer");
            ignoreEvents = false;
            if (callback != null) {
                callback.onError(error.code, error.toString());
            }
        }

        @Override
        public final void onErrorCode(int code) {
            if (ignoreEvents) {
                return;
            }
            Logger.log("TTPlayer");
            if (callback != null) {
                int playbackState;
                // Maps code 1, 2 and 3 to 11, 12 and 13, and any other code to 10, then reports
                // -20 minus that value. Example: code 2 gives -32, and code 7 gives -30.
                if (code == 1) {
                    playbackState = 11;
                } else if (code == 2) {
                    playbackState = 12;
                } else if (code == 3) {
                    playbackState = 13;
                } else {
                    playbackState = 10;
                }
                callback.onStateChanged(-20 - playbackState);
            }
        }

        @Override
        public final void onBufferingChanged(int i) {
            if (ignoreEvents) {
                return;
            }
            Logger.log("TTPlayer");
            int playbackState;
            // Buffering 0 and 2 stop position ticks, and 1 restarts them. 3 also stops ticks and
            // silences later events, but -43 is still reported because the gate was checked first.
            // Any other value reports -40 and leaves ticks alone.
            if (i == 0) {
                handler.removeMessages(1001);
                playbackState = -40;
            } else if (i == 1) {
                handler.removeMessages(1001);
                handler.sendEmptyMessageDelayed(1001, POSITION_DELAY);
                playbackState = -41;
            } else if (i == 2) {
                handler.removeMessages(1001);
                playbackState = -42;
            } else if (i == 3) {
                ignoreEvents = true;
                handler.removeMessages(1001);
                playbackState = -43;
            } else {
                playbackState = -40;
            }
            if (callback != null) {
                callback.onStateChanged(playbackState);
            }
        }

        @Override
        public final void onVideoSizeReady(VodEngine engine) {
            if (ignoreEvents) {
                return;
            }
            Logger.log("TTPlayer");
            if (callback != null) {
                // onPrepared is sent before the size. Width and height come from proxy queries 152
                // and 153, or else from the player, with 0 when there is no player.
                callback.onPrepared();
                int width;
                if (engine.commandProxy.isActive(true)) {
                    engine.commandProxy.query(152);
                    engine.commandProxy.reply.setDataPosition(0);
                    width = engine.commandProxy.reply.readInt();
                } else {
                    width = engine.player != null ? engine.player.getVideoWidth() : 0;
                }
                int height;
                if (engine.commandProxy.isActive(true)) {
                    engine.commandProxy.query(153);
                    engine.commandProxy.reply.setDataPosition(0);
                    height = engine.commandProxy.reply.readInt();
                } else {
                    height = engine.player != null ? engine.player.getVideoHeight() : 0;
                }
                callback.onVideoSize(width, height);
            }
        }

        @Override
        public final void onResume() {
            // Resuming after buffering state 3 clears the silence and restarts ticks, but it does
            // not call onStarted.
            if (ignoreEvents) {
                ignoreEvents = false;
                handler.removeMessages(1001);
                handler.sendEmptyMessageDelayed(1001, POSITION_DELAY);
                return;
            }
            Logger.log("TTPlayer");
            // Existing 1001 messages are removed before reposting, so only one tick loop runs.
            handler.removeMessages(1001);
            handler.sendEmptyMessageDelayed(1001, POSITION_DELAY);
            if (callback != null) {
                callback.onStarted();
            }
        }

        @Override
        public final void onStatusChanged(int status) {
            if (ignoreEvents) {
                return;
            }
            Logger.log("TTPlayer");
        }

        @Override
        public final void onProgress(int current, int duration) {
            if (ignoreEvents) {
                return;
            }
            Logger.log("TTPlayer");
            int durationMs = duration;
            // Example: a duration of 30000 with speedRatio 1.5 becomes Math.round(20000.0) =
            // 20000.
            if (speedRatio > 0.0f) {
                durationMs = Math.round(duration / speedRatio);
                Logger.log("TTPlayer");
            }
            if (callback != null) {
                // Progress is passed through onVideoSize as (current, scaled duration).
                callback.onVideoSize(current, durationMs);
            }
        }

        @Override
        public final void onStatusError(int code) {
            // Like onErrorById, this is not gated and clears ignoreEvents before reporting a fixed
            // message.
            Logger.log("TTPlayer");
            ignoreEvents = false;
            if (callback != null) {
                callback.onError(code, "video status error");
            }
        }
    }

    /**
     * Of the four monitor events, only onPause has an effect.
     */
    private final class ManagerListener implements PlaybackMonitor.Listener {
        @Override
        public final void onStart() {
        }

        @Override
        public final void onPause() {
            initialized = false;
        }

        @Override
        public final void onStop() {
        }

        @Override
        public final void onDestroy() {
        }
    }
}
