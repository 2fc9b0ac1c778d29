/*
 * Obtains an access token for the SDK and caches it, first from a SimpleSPUtils store and
 * otherwise from the server. A single instance keeps the token, its expiry, user fields and
 * several flags in memory and mirrors them to that store, so initFromLocal can restore them on the
 * next start. initFromLocal decides whether the cached state is enough. If it is not, it goes
 * through register and requestToken, whose callback updates state on success, retries once on
 * error code 5, and on error code 11 falls back to registerWithDid. Final outcomes reach the
 * queued OnTokenResultListeners once through notifyListeners, which then empties the queue.
 */
package com.bytedance.sdk.pai.proguard.did;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.commonsdk.api.model.CommonError;
import com.bytedance.sdk.commonsdk.api.model.CommonUser;
import com.bytedance.sdk.commonsdk.api.utils.AppLogDidUtils;
import com.bytedance.sdk.commonsdk.api.utils.LGBase;
import com.bytedance.sdk.commonsdk.api.utils.SimpleSPUtils;
import com.bytedance.sdk.djx.net.ICommonApiCallback;
import com.bytedance.sdk.djx.net.api.TokenApi;
import com.bytedance.sdk.djx.net.api.TokenApiConfig;
import com.bytedance.sdk.djx.net.api.TokenRsp;
import com.bytedance.sdk.djx.net.token.OnTokenResultListener;
import com.bytedance.sdk.djx.net.token.Token;
import com.bytedance.sdk.djx.net.token.TokenApiRegisterCallback;
import com.bytedance.sdk.djx.net.utils.StartError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TokenHelper {
    /** 服务器返回 token 后置为 true */
    public final static AtomicBoolean initialized = new AtomicBoolean(false);

    private static volatile TokenHelper instance;

    private TokenHelper() {
    }

    /**
     * Lazy singleton with double-checked locking; the field is volatile so a thread that skips the
     * lock still sees a fully built instance.
     */
    public static TokenHelper getInstance() {
        if (instance == null) {
            synchronized (TokenHelper.class) {
                if (instance == null) {
                    instance = new TokenHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Restores the cached token and user fields, then either reports success to the listener at
     * once or requests a new token from the server, recording the choice in needsServer.
     */
    public void initFromLocal(@NonNull TokenApiConfig tokenApiConfig, @NonNull TokenApiRegisterCallback callback, OnTokenResultListener listener) {
        // Queued before any branch, so whichever path reports a result reaches this listener.
        listeners.add(listener);
        // The code 5 retry budget is reset only here, so each initialization allows one retry.
        retryCount = 0;
        String tk = spUtils.getString(TOKEN_KEY, null);
        long tiMin = spUtils.getLong(TKINFO_MIN_KEY, 0L);
        long ti = spUtils.getLong(TKINFO_KEY, 0L);
        userId = spUtils.getString(UID_KEY);
        userType = spUtils.getInt(UT_KEY);
        ouid = spUtils.getString(OUID_KEY);
        loginType = spUtils.getString(LT_KEY);
        recommendSwitch = spUtils.getBoolean(RECOMMEND_SWITCH_KEY, true);
        hasBind = spUtils.getBoolean("has_bind", false);
        degraded = spUtils.getBoolean(DEGRADE_KEY, false);
        String localDid = spUtils.getString(DID_KEY);

        // A stored minimum replaces the seven-day default only when it is positive; 0 means
        // nothing was stored.
        if (tiMin > 0) {
            minTtl = tiMin;
        }
        // Only an unexpired token is copied into memory; an expired one stays in storage only.
        if (!TextUtils.isEmpty(tk) && ti >= System.currentTimeMillis()) {
            token = tk;
            tokenExpire = ti;
        }

        // Local use needs more than minTtl of lifetime left. With the seven-day default, a token
        // expiring in five days passes the check above but fails this one, so it is refreshed from
        // the server.
        if (!TextUtils.isEmpty(tk) && ti - minTtl > System.currentTimeMillis()) {
            // A missing stored did, or one with either of these prefixes, forces a server request
            // even with a fresh token.
            if (localDid == null || localDid.startsWith("ouid_") || localDid.startsWith("uuid_")) {
                needsServer = true;
            } else {
                LGBase.d(TAG, "token success from local");
                needsServer = false;
                if (!isMediaUser() && supportsLocalLogin() && !degraded) {
                    needsServer = true;
                    sendLocalDid = true;
                    register(tokenApiConfig, callback);
                    return;
                }
                // A user who is not yet bound and is not a media user still goes to the server,
                // with need_bind_user_right sent.
                if (!hasBind && !isMediaUser()) {
                    needsServer = true;
                    needBindUserRight = true;
                    //向服务器请求 token， && did绑定
                    register(tokenApiConfig, callback);

                } else {
                    // Fresh token, usable did and nothing to bind: success without a network call.
                    notifyListeners(true, null);
                }
            }
        } else {
            // No stored token, or too little lifetime left.
            needsServer = true;
            // 向服务器请求 token， && did绑定
            register(tokenApiConfig, callback);
        }
    }

    /**
     * False only when initFromLocal found the cached state sufficient and reported success without
     * a request.
     */
    private boolean needsServer = false;

    public boolean isNeedsServer() {
        return needsServer;
    }

    /**
     * Copied from the response's isSyncHistory flag on each server success; false until then.
     */
    private boolean registered = false;

    public boolean isRegistered() {
        return registered;
    }



    /**
     * Runs after error code 11. With no did in the config, it fails only when the did utility has
     * already delivered its result. Otherwise it asks the callback to wait through
     * eventBusAddListener and leaves the listeners pending. With a did present it registers again.
     */
    private void registerWithDid(TokenApiConfig tokenApiConfig, TokenApiRegisterCallback callback) {
        LGBase.d(TAG, "retryByErrCode11");
        if (TextUtils.isEmpty(tokenApiConfig.did)) {
            AppLogDidUtils appLogDidUtils = AppLogDidUtils.getInstance(tokenApiConfig.devInfoAppid);
            if (appLogDidUtils != null && appLogDidUtils.hasCallbackResult) {
                LGBase.d(TAG, "retryByErrCode11: did is null");
                notifyListeners(false, CommonError.build(StartError.code(DID_FAILED_MSG), DID_FAILED_MSG));
            } else {
                LGBase.d(TAG, "retryByErrCode11: wait did");
                if (callback != null) {
                    callback.eventBusAddListener();
                }
            }
        } else {
            // 已经生成did，直接重新请求token
            LGBase.d(TAG, "retryByErrCode11: update");
            register(tokenApiConfig, callback);
        }
    }

    /**
     * Always an initiative request with no ouid parameters.
     */
    public void register(TokenApiConfig options, TokenApiRegisterCallback callback) {
        requestToken(null, options, true, callback);
    }

    // ============= 共同逻辑═========================================================

    private static final String TAG = "BaseTokenHelper";

    /** tk */
    private static final String TOKEN_KEY = "tk";

    /** ti */
    private static final String TKINFO_KEY = "ti";

    /** ti_min */
    private static final String TKINFO_MIN_KEY = "ti_min";

    private static final String UID_KEY = "uid";

    private static final String UT_KEY = "ut";

    private static final String OUID_KEY = "ouid";

    private static final String LT_KEY = "lt";

    private static final String DID_KEY = "did";

    private static final String RECOMMEND_SWITCH_KEY = "rs";

    private static final String LT_MEDIA = "media";

    private static final String OUID_PARAMS_KEY = "ouid_params";

    private static final String BIND_USER_RIGHT = "need_bind_user_right";

    private static final String DID_PARAM_KEY = "sdk_did";

    /**
     * Serves both as the error message and, through StartError.code, as the source of the error
     * code.
     */
    private static final String DID_FAILED_MSG = "\u751f\u6210did\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\uff0c\u5e76\u63d0\u4f9b\u6293\u5305\u4fe1\u606f\u7ed9\u6280\u672f\u652f\u6301";

    private String token;

    private long tokenExpire;

    /**
     * 604,800,000 ms by default; initFromLocal compares it against the remaining token lifetime.
     */
    private long minTtl = 7 * 24 * 60 * 60 * 1000L;//天 * 小时 * 分 * 秒 * 毫秒

    private String userId;

    private int userType;

    private String ouid;

    private String loginType;

    private boolean recommendSwitch = true;

    /**
     * Code 5 retries made since the last initFromLocal; at most one is allowed.
     */
    private int retryCount = 0;

    private boolean hasBind = false;

    /**
     * Set when initFromLocal finds the user unbound, sent as a request parameter, and cleared by
     * updateFromResponse.
     */
    private boolean needBindUserRight = false;

    /**
     * When true, requestToken sends options.localDid as sdk_did; error code 11 turns it off.
     */
    private boolean sendLocalDid = false;

    /** 能力降级标识 */
    private static final String DEGRADE_KEY = "degrade";

    /**
     * Set by error code 11 and consumed by the next success, which then marks the helper degraded.
     */
    private boolean syncHistory = false;

    /**
     * Persisted under DEGRADE_KEY and restored by initFromLocal; no code in this class resets it
     * to false.
     */
    private boolean degraded = false;

    private boolean supportsLocalLogin() {
        return false;
    }

    public String getUserIdValue() {
        return userId;
    }

    /**
     * Joins type and id with an underscore: type 2 and id "abc" give "2_abc", and a null id yields
     * "2_null".
     */
    public String getUserKey() {
        return String.format(Locale.getDefault(),"%s_%s", userType, userId);
    }

    public int getUserType() {
        return userType;
    }

    public boolean isRecommendSwitch() {
        return recommendSwitch;
    }

    /**
     * A media user needs both a non-empty ouid and the login type "media".
     */
    public boolean isMediaUser() {
        return !TextUtils.isEmpty(ouid) && LT_MEDIA.equals(loginType);
    }

    public boolean isNotBound() {
        return !hasBind;
    }

    /**
     * Falls back to the stored token when memory holds none, without the expiry check that
     * initFromLocal applies.
     */
    public String getToken() {
        if (TextUtils.isEmpty(token)) {
            token = spUtils.getString(TOKEN_KEY, null);
        }
        return token;
    }

    /**
     * Listeners waiting for the next result; emptied after each notification.
     */
    private final ArrayList<OnTokenResultListener> listeners = new ArrayList<>();

    /**
     * Every persisted field lives in this one store, which initFromLocal reads and
     * updateFromResponse writes.
     */
    private final SimpleSPUtils spUtils = SimpleSPUtils.getInstance("DJXSdk-token");


    /**
     * Builds the request parameters from the current flags and sends them through
     * TokenApi.register; the anonymous callback routes success and failure back into this helper.
     */
    public void requestToken(String ouidParams, @NonNull TokenApiConfig options,
                             boolean initiative, TokenApiRegisterCallback registerCallback) {
        // Optional parameters: ouid_params when given, need_bind_user_right while binding is
        // pending, and sdk_did while sendLocalDid is set.
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(ouidParams)) {
            params.put(OUID_PARAMS_KEY, ouidParams);
        }
        if (needBindUserRight) {
            params.put(BIND_USER_RIGHT, "true");
        }

        if(sendLocalDid) {
            params.put(DID_PARAM_KEY, options.localDid);
        }

        ICommonApiCallback iCommonApiCallback = new ICommonApiCallback() {
            @Override
            public void onApiFailure(@NonNull CommonError error, @Nullable Object response) {
                handleFailure(error, (TokenRsp) response);
            }

            @Override
            public void onApiSuccess(Object response) {
                handleSuccess((TokenRsp) response);
            }

            public void handleSuccess(TokenRsp response) {
                LGBase.d(TAG, "token success from server");
                updateFromResponse(response);
                registered = response.getData().isSyncHistory();
                initialized.set(true);
                // A success that follows an error code 11 retry marks the helper as degraded, both
                // in memory and in storage.
                if (syncHistory) {
                    syncHistory = false;
                    degraded = true;
                    spUtils.put(DEGRADE_KEY, true);
                }
                if (!supportsLocalLogin()) {
                    DidBindHelper.getInstance(options.devInfoAppid, options.bindDidSpName).bindDid(options);
                }
                // Listeners learn of success before the register callback does, and the response's
                // error object is passed along even on success.
                notifyListeners(true, response.toDJXError());
                CommonUser commonUser = new CommonUser();
                commonUser.userId = userId;
                commonUser.ouid = ouid;
                commonUser.loginType = loginType;
                if (registerCallback != null) {
                    registerCallback.onApiSuccess(response, commonUser, initiative);
                }
            }

            public void handleFailure(@NonNull CommonError error, @Nullable TokenRsp response) {
                LGBase.d(TAG, "token failure: " + error);
                int code = error.code;
                // Code 5 is retried once: the first failure raises retryCount from 0 to 1 and
                // registers again, and a second code 5 falls through to the failure report.
                if (code == 5) {
                    if (retryCount < 1) {
                        retryCount++;
                        register(options, registerCallback);
                        return;
                    }
                } else if (code == 11) {
                    if (registerCallback != null) {
                        registerCallback.onApiFailureWhenDidDegrade(error, response);
                    }
                    sendLocalDid = false;
                    syncHistory = true;
                    registerWithDid(options, registerCallback);

                    return;
                }

                // Any other code, or a second code 5, ends the attempt for both the listeners and
                // the callback.
                notifyListeners(false, error);
                if (registerCallback != null) {
                    registerCallback.onApiFailure(error, response, initiative);
                }
            }
        };
        TokenApi.register(params, options, iCommonApiCallback);
    }

    // ============= 以上为共同逻辑═========================================================

    public void registerWhenDidReady(@NonNull TokenApiConfig options, TokenApiRegisterCallback callback) {
        // Same check as registerWithDid without the wait step: an empty did fails at once.
        if (TextUtils.isEmpty(options.did)) {
            notifyListeners(false, CommonError.build(StartError.code(DID_FAILED_MSG), DID_FAILED_MSG));
        } else {
            register(options, callback);
        }
    }

    /**
     * Copies the server token and user config into memory and storage, clears the bind flag and
     * marks the user as bound.
     */
    public void updateFromResponse(TokenRsp tokenRsp) {
        if (tokenRsp == null) {
            return;
        }
        Token data = tokenRsp.getData();
        token = data.getToken();
        long currentTime = System.currentTimeMillis();
        // The response expiry is in seconds: 86400 becomes now plus 86,400,000 ms.
        tokenExpire = currentTime + data.getExpire() * 1000L;
        userId = data.getUserConfig().getUserId();
        userType = data.getUserConfig().getUserType();
        ouid = data.getUserConfig().getUserOUID();
        loginType = data.getUserConfig().getLoginType();
        recommendSwitch = data.getUserConfig().getRecommendSwitch();
        needBindUserRight = false;
        hasBind = true;

        // Keeps the current minTtl when the response gives 0 or less.
        if (data.getMin() > 0) {
            // 根据接口返回更新 minTTL
            minTtl = data.getMin();
        }

        spUtils.put(TOKEN_KEY, token);
        spUtils.put(TKINFO_KEY, tokenExpire);
        spUtils.put(TKINFO_MIN_KEY, minTtl);
        spUtils.put(UID_KEY, userId);
        spUtils.put(UT_KEY, userType);
        spUtils.put(OUID_KEY, ouid);
        spUtils.put(LT_KEY, loginType);
        // initFromLocal later reads this did back and checks its prefixes.
        spUtils.put(DID_KEY, tokenRsp.getDid());
        spUtils.put(RECOMMEND_SWITCH_KEY, recommendSwitch);
        spUtils.put("has_bind", hasBind);
    }

    /**
     * Because the list is cleared after the loop, a later call with no new listeners does nothing.
     */
    private void notifyListeners(boolean success, @Nullable CommonError error) {
        for (OnTokenResultListener listener : listeners) {
            listener.onTokenResult(success, error);
        }
        listeners.clear();
    }

    /**
     * Persisted at once so that initFromLocal restores the new value.
     */
    public void setRecommendSwitch(boolean recommendSwitch) {
        this.recommendSwitch = recommendSwitch;
        spUtils.put(RECOMMEND_SWITCH_KEY, recommendSwitch);
    }
}
