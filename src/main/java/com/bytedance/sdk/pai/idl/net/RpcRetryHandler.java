/*
 * Wraps one asynchronous RPC call with retries driven by server settings. A Build collects the
 * call (a BiConsumer taking the request and a callback), the request, the outer callback, a code
 * extractor and an optional RetryConfig. go() starts the clock, picks a default config by URL if
 * none was given, and issues the call with the inner callback. Each success is read through the
 * code extractor and either handed to the outer callback or reissued, at once or after a
 * configured delay on a shared background thread, until the attempt limit or the time budget is
 * used up. Failures are never retried.
 */
package com.bytedance.sdk.pai.idl.net;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.bytedance.rpc.RpcException;
import com.bytedance.rpc.callback.RpcCallback;
import com.bytedance.sdk.pai.model.RetryConfig;
import com.bytedance.sdk.pai.model.RetryDefaultCfg;
import com.bytedance.sdk.pai.proguard.settings.SettingsManager;
import com.bytedance.sdk.pai.utils.Logger;

import java.util.Map;
import java.util.function.BiConsumer;

/**
 * Keeps mutable per-request state (attempt count, start time and possibly a looked-up config), so
 * each instance tracks a single go() run.
 */
public class RpcRetryHandler<R, T> {
    private static final String TAG = "RpcRetryHandler";

    R request;
    BiConsumer<R, RpcCallback<T>> method;
    RpcCallback<T> outer;
    RetryConfig retryConfig;
    ICodeCallback<T> codeCallback;
    String url;
    /**
     * Incremented before each reissue and compared with getMaxRetryCount(). With a maximum of 2
     * and time to spare, the call runs at most three times: the counter goes 0, 1, 2, and at 2 the
     * response is passed on.
     */
    int currentRetryCount = 0;
    /**
     * Set once in go() and not reset per attempt, so the timeout bounds the whole sequence, delays
     * included.
     */
    long requestStartTime = 0;

    /**
     * A single background thread shared by all instances; delayed retries run on it, so doGo() may
     * run off the thread that called go().
     */
    private static final Handler asyncHandler;
    static {
        HandlerThread handlerThread = new HandlerThread("pai_retry_handler");
        handlerThread.start();
        asyncHandler = new Handler(handlerThread.getLooper());
    }

    public RpcRetryHandler(Build<R, T> builder) {
        this.request = builder.request;
        this.method = builder.method;
        this.outer = builder.callback;
        this.codeCallback = builder.codeCallback;
        this.retryConfig = builder.retryConfig;
        this.url = builder.url;
    }

    public interface ICodeCallback<T> {
        Pair<Long, String> getCode(T response);
    }

    /**
     * The callback actually handed to the wrapped call. The outer callback sees only the final
     * accepted response or a failure.
     */
    RpcCallback<T> inner = new RpcCallback<T>() {
        @Override
        public void onFailure(@NonNull RpcException exception) {
            // Transport failures are forwarded at once; only successful responses whose codes
            // qualify are retried.
            outer.onFailure(exception);
        }

        @Override
        public void onSuccess(T response) {
            // codeCallback must be set and must return a Pair whose Long first, the error code, is
            // non-null, because it is unboxed for canRetry; second is the sub-code string.
            Pair<Long, String> code = codeCallback.getCode(response);
            if (canRetry(code.first, code.second)) {
                currentRetryCount++;
                // The count is incremented before the delay lookup, so the getRetryDelay log shows
                // the number of the attempt about to run.
                long delay = getRetryDelay(String.valueOf(code.first), code.second);
                if (delay > 0) {
                    // A positive delay reissues the call on the shared handler thread; the
                    // response that triggered the retry is dropped.
                    asyncHandler.postDelayed(() -> doGo(), delay);
                } else {
                    doGo();
                }
            } else {
                outer.onSuccess(response);
            }
        }
    };

    /**
     * Reissues the same request object with the inner callback, so every attempt's result comes
     * back through the retry decision.
     */
    private void doGo() {
        Logger.logInfoTagged(TAG, "doGo: currentRetryCount = " + currentRetryCount +
                " currentCost = " + (SystemClock.elapsedRealtime() - requestStartTime) + " retryConfig = " + retryConfig
                + " url = " + url);
        method.accept(request, inner);
    }

    /**
     * Returns the wait before a retry, used as milliseconds by postDelayed. Example: with the map
     * {"1001": 500, "X": 200}, errorCode 1001 and subRet X give 200 because subRet wins; subRet Y
     * gives 500; a code matching neither gives 0, meaning retry at once.
     */
    private long getRetryDelay(String errorCode, String subRet) {
        Map<String, Long> retryIntervalMap = SettingsManager.getInstance().getSettingCfg().getRetryCfg().getRetryIntervalMap();
        Logger.logInfoTagged(TAG, "getRetryDelay? errorCode = " + errorCode + " subRet = " + subRet + " currentRetryCount = "
                + currentRetryCount + " retryIntervalMap = " + retryIntervalMap);

        Long target = 0L;
        // subRet 的配置优先于错误码
        if (retryIntervalMap.containsKey(subRet)) {
            target = retryIntervalMap.get(subRet);
        } else if (retryIntervalMap.containsKey(errorCode)) {
            target = retryIntervalMap.get(errorCode);
        }

        // A key mapped to null also yields 0.
        return target != null ? target : 0;
    }

    /**
     * A retry needs a RetryConfig, plus either both codes appearing in the settings lists or an
     * error code from -1 to -4. The attempt count must also be below the maximum, and the time
     * since go() below the configured timeout.
     */
    public boolean canRetry(long errorCode, String subRet) {
        Logger.logInfoTagged(TAG, "canRetry? errorCode = " + errorCode + " subRet = " + subRet + " currentRetryCount = "
                + currentRetryCount + " currentCost = " + (SystemClock.elapsedRealtime() - requestStartTime) + " retryConfig = "
                + retryConfig + " url = " + url);
        // Without a config, from the builder or found in go(), nothing is retried, not even codes
        // -1 to -4.
        if (retryConfig == null) return false;

        // 错误码与 subRet 都在重试配置中时才重试，错误码 -1 到 -4 强制重试
        if (((SettingsManager.getInstance().getSettingCfg().getRetryCfg().getRetryErrorCodeList().contains(String.valueOf(errorCode)) &&
                SettingsManager.getInstance().getSettingCfg().getRetryCfg().getRetrySubRetList().contains(subRet))) ||
                errorCode == -1 ||
                errorCode == -3 ||
                errorCode == -2 ||
                errorCode == -4) {
            // 次数判断
            if (currentRetryCount >= retryConfig.getMaxRetryCount()) {
                return false;
            }
            // 耗时判断
            return SystemClock.elapsedRealtime() - requestStartTime < retryConfig.getTimeout();
        }

        return false;
    }

    /**
     * Call once per handler. The start time is recorded before the config lookup, so the lookup
     * counts toward the timeout.
     */
    public void go() {
        requestStartTime = SystemClock.elapsedRealtime();

        // 当前没有单独配置url的情况下，看看有没有匹配到默认重试匹配规则，有的话就用默认的重试匹配规则
        // 否则就直接发送请求
        if (retryConfig == null) {
            Map<String, RetryDefaultCfg> defaultCfgMap = SettingsManager.getInstance().getSettingCfg().getRetryCfg().getDefaultCfgMap();
            // The first name found in the URL wins; the map's iteration order decides between
            // overlapping names. url must be non-null on this path.
            for (String name : defaultCfgMap.keySet()) {
                if (url.contains(name)) {
                    RetryDefaultCfg cfg = defaultCfgMap.get(name);
                    // A matching name with a null entry still stops the search, which leaves
                    // retries off.
                    if (cfg != null) {
                        this.retryConfig = RetryDefaultCfg.toRetryConfig(cfg);
                    }
                    break;
                }
            }
        }
        doGo();
    }


    /**
     * Only method is taken by the constructor, but callback and codeCallback are dereferenced on
     * every response without null checks, and url is used in go() when no RetryConfig was set.
     */
    public static class Build<R, T> {
        R request;
        BiConsumer<R, RpcCallback<T>> method;
        RpcCallback<T> callback;
        RetryConfig retryConfig;
        ICodeCallback<T> codeCallback;
        String url;

        public Build(BiConsumer<R, RpcCallback<T>> method) {
            this.method = method;
        }

        public RpcRetryHandler<R, T> build() {
            return new RpcRetryHandler<>(this);
        }

        public Build<R, T> request(R request) {
            this.request = request;
            return this;
        }

        public Build<R, T> rpcCallback(RpcCallback<T> callback) {
            this.callback = callback;
            return this;
        }

        public Build<R, T> retryConfig(RetryConfig retryConfig) {
            this.retryConfig = retryConfig;
            return this;
        }

        public Build<R, T> codeCallback(ICodeCallback<T> codeCallback) {
            this.codeCallback = codeCallback;
            return this;
        }

        public Build<R, T> url(String url) {
            this.url = url;
            return this;
        }
    }
}
