/*
 * Holds the SDK's global start state and runs startup. init must be called before start: it stores
 * the application context, config name and config, sets debug logging, registers the lifecycle
 * dispatcher and marks the SDK initialized. start queues the caller's listener and lets only one
 * load run at a time. It initializes NativeKV and asks SdkStartHelper to load the implementation,
 * whose initialize reports back through onStartResult, which records the outcome and notifies and
 * clears every queued listener. Until start succeeds, the factory, service and cave getters return
 * null.
 */
package com.bytedance.sdk.pai.proguard.startup;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.bytedance.sdk.pai.IPAICave;
import com.bytedance.sdk.pai.IPAIService;
import com.bytedance.sdk.pai.IPAIWidgetFactory;
import com.bytedance.sdk.pai.PAISdk;
import com.bytedance.sdk.pai.PAISdkConfig;
import com.bytedance.sdk.pai.PAIStartError;
import com.bytedance.sdk.pai.proguard.core.SdkImpl;
import com.bytedance.sdk.pai.proguard.core.SdkLog;
import com.bytedance.sdk.pai.proguard.cave.EmptyPAIImpl;
import com.bytedance.sdk.pai.proguard.track.StartTracker;
import com.bytedance.sdk.pai.proguard.lifecycle.ActivityLifecycleDispatcher;
import com.bytedance.sdk.pai.utils.AppContextProvider;
import com.bytedance.sdk.pai.utils.Preconditions;
import com.nativekv.NativeKV;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class SdkInstance {

    public static class SdkInstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static final SdkInstance instance = new SdkInstance();

        public static SdkInstance get() {
            return instance;
        }
    }

    public static SdkInstance getInstance() {
        return SdkInstanceHolder.get();
    }

    private Context appContext;
    private String configName;
    private PAISdkConfig config;

    private final CopyOnWriteArrayList<PAISdk.StartListener> startListeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Starts as the do-nothing implementation and is replaced in onLoaded; volatile so a
     * replacement written on one thread is seen by threads calling the getters.
     */
    public volatile SdkImpl impl = EmptyPAIImpl.getInstance();

    /**
     * initialized is set by init, starting is true while a load is in progress, and started holds
     * the last result passed to onStartResult.
     */
    private static final AtomicBoolean initialized = new AtomicBoolean(false);
    private static final AtomicBoolean starting = new AtomicBoolean(false);
    private static final AtomicBoolean started = new AtomicBoolean(false);

    private SdkInstance() {}

    /**
     * Each getter checks started, not impl, so it returns null while a loaded impl is still
     * initializing or after a failed start.
     */
    public IPAIWidgetFactory getWidgetFactory() {
        return isStarted() ? impl.factory() : null;
    }

    public IPAIService getService() {
        return isStarted() ? impl.service() : null;
    }

    public IPAICave getCave() {
        return isStarted() ? impl.cave() : null;
    }

    private void initStorage() {
        NativeKV.initialize(appContext);
    }

    public void init(@NonNull Context context, @NonNull String configName, @NonNull PAISdkConfig pAISdkConfig) {
        Preconditions.checkNotNull(context, "context can not be null");
        Preconditions.checkNotNull((Object) configName, "configName can not be null");
        Preconditions.checkNotNull(pAISdkConfig, "PAISdkConfig can not be null");
        // Stores the application context, which the Application cast below relies on.
        this.appContext = context.getApplicationContext();
        this.configName = configName;
        this.config = pAISdkConfig;

        // init PAISdkLog
        SdkLog.enabled = pAISdkConfig.isDebug();

        // init AppContextProvider
        AppContextProvider.init(context);
        // init ActivityHook Listener
        ActivityLifecycleDispatcher.getInstance().register((Application) this.appContext);

        // Set only after every field above is assigned; because this is an atomic write, a thread
        // that later reads true in start also sees those fields.
        initialized.set(true);
    }

    public void start(PAISdk.StartListener listener) {
        // Recorded first so both the class-load cost and any failure report measure time from the
        // beginning of this call.
        SdkStartHelper.startTime = SystemClock.elapsedRealtime();

        // begin start tracking
        StartTracker.onStart();

        SdkLog.debug("PAISdkInstance", "start:");
        // Without init the call fails at once: the failure is tracked and the listener is answered
        // directly, never queued.
        if (!initialized.get()) {
            reportStartFailure("sdk未初始化，请先初始化sdk之后再启动sdk");
            if (listener != null) {
                listener.onStartComplete(false, "sdk未初始化，请先初始化sdk之后再启动sdk");
            }
            SdkLog.error("PAISdkInstance", "sdk未初始化，请先初始化sdk之后再启动sdk");
            return;
        }

        if (listener != null) {
            // Queued before the starting check, so a second start call made during a load still
            // gets the result when onStartResult notifies the queue.
            startListeners.add(listener);
        }

        // set start loading flag, and avoid perform init again if start invoked multiple times.
        if (!starting.compareAndSet(false, true)) {
            SdkLog.debug("PAISdkInstance", "PAISdk is starting, wait for the result of starting");
            return;
        }

        // When already started, the starting flag is released again and the listener is answered
        // directly. It is removed from the queue first so a later onStartResult cannot call it a
        // second time.
        if (isStarted()) {
            starting.set(false);
            if (listener != null) {
                startListeners.remove(listener);
                // call listener directly
                listener.onStartComplete(true, "sdk启动成功");
            }
            SdkLog.debug("PAISdkInstance", "PAISdk has been started");
            return;
        }

        // 初始化NativeKV
        initStorage();

        // load sdk impl class
        final Context context = appContext;
        // SdkStartHelper calls onLoaded synchronously on this thread, so the loaded impl is
        // already set, and its initialize already called, when this call returns.
        SdkStartHelper.getInstance().start(context, configName, new SdkStartHelper.StartCallback() {
            @Override
            public void onLoaded(SdkImpl sdkImpl) {
                // A null impl means the reflective load failed; ending with false clears starting,
                // so a later start call can try the load again.
                if (sdkImpl == null) {
                    reportStartFailure(SdkInstance.this, "类加载失败");
                    onStartResult(false, "类加载失败");
                    SdkLog.debug("PAISdkInstance", "PAISdk impl is empty ");
                    return;
                }
                // The impl is assigned before initialize runs, and the result of initialize
                // reaches the queued listeners only through onStartResult.
                impl = sdkImpl;
                impl.initialize(getAppContext(SdkInstance.this), getConfigName(SdkInstance.this), getConfig(SdkInstance.this), new PAISdk.StartListener() {
                    @Override
                    public void onStartComplete(boolean success, String msg) {
                        onStartResult(success, msg);
                    }
                });
            }
        });

        // track classLoad end time
        long startCost = SystemClock.elapsedRealtime() - SdkStartHelper.startTime;
        // startCost covers everything done inside the SdkStartHelper start call, including
        // onLoaded and the impl's initialize call.
        StartTracker.onClassLoaded(startCost);
    }

    /**
     * started is set before starting is cleared, so a start call that gets past the starting check
     * afterwards already sees the final result. Example: two start calls during one load queue
     * listeners L1 and L2; a success result calls both, then the queue empties. On failure started
     * stays false and the next start loads again.
     */
    public void onStartResult(boolean success, String reasonMsg) {
        started.set(success);
        starting.set(false);

        SdkLog.info("PAISdkInstance", "start result = " + success + ", msg = " + reasonMsg);
        for (PAISdk.StartListener listener : startListeners) {
            if (listener != null) {
                listener.onStartComplete(success, reasonMsg);
            }
        }
        startListeners.clear();
    }

    public static String getConfigName(SdkInstance instance) {
        return instance.configName;
    }

    public static PAISdkConfig getConfig(SdkInstance instance) {
        return instance.config;
    }

    public static Context getAppContext(SdkInstance instance) {
        return instance.appContext;
    }

    public static void reportStartFailure(SdkInstance instance, String reasonMsg) {
        instance.reportStartFailure(reasonMsg);
    }

    public boolean isStarted() {
        return started.get();
    }

    private void reportStartFailure(String reasonMsg) {
        // The duration is the milliseconds since startTime, or -1 when startTime is not positive;
        // the error code is derived from the message by PAIStartError.code.
        StartTracker.onStartResult(false, SdkStartHelper.startTime > 0 ? SystemClock.elapsedRealtime() - SdkStartHelper.startTime : -1, PAIStartError.code(reasonMsg), reasonMsg);
    }
}
