/*
 * Reacts to status code 5 by registering for a new token through TokenApi, with at most one
 * refresh flagged as running and a cap on attempts that have not yet succeeded. The refreshing
 * flag is raised before the call and lowered in both callbacks. A success stores the token in
 * TokenManager and resets the attempt count. Any other code is ignored.
 */
package com.bytedance.sdk.pai.proguard.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.commonsdk.api.model.CommonError;
import com.bytedance.sdk.djx.net.ICommonApiCallback;
import com.bytedance.sdk.djx.net.api.TokenApi;
import com.bytedance.sdk.djx.net.api.TokenRsp;
import com.bytedance.sdk.pai.proguard.token.TokenManager;
import com.bytedance.sdk.pai.proguard.token.TokenParams;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 处理token失效，收到错误码5时发起token刷新。
 */
public final class TokenRefresher {

    /**
     * Counts refresh attempts since the last successful refresh; refreshes stop once the limit is
     * reached without a success.
     */
    private static final AtomicInteger retryCount = new AtomicInteger(0);

    /**
     * True while a register call is pending; getRefreshing exposes it so other code can read it.
     */
    private static final AtomicBoolean refreshing = new AtomicBoolean(false);


    public static AtomicBoolean getRefreshing() {
        return refreshing;
    }

    public static void handleStatusCode(int code) {
        switch (code) {
            case 5:
                // Counts 0 through 9 pass, so ten attempts are allowed without a success: after
                // the tenth the count is 10 and the check fails until a success resets it to 0.
                if (!refreshing.get() && retryCount.get() <= 9) {
                    retryCount.incrementAndGet();
                    // Raised before the request so a second code 5 arriving meanwhile does not
                    // start another refresh.
                    refreshing.set(true);
                    TokenApi.register(null, TokenParams.build(), new ICommonApiCallback<TokenRsp>() {
                        @Override
                        public void onApiSuccess(TokenRsp result) {
                            handleSuccess(result);
                        }

                        @Override
                        public void onApiFailure(@NonNull CommonError error, @Nullable TokenRsp result) {
                            handleFailure(error, result);
                        }

                        public void handleSuccess(TokenRsp result) {
                            refreshing.set(false);
                            TokenManager.getInstance().updateToken(result);
                            // Resetting to 0 restores the full budget of ten attempts.
                            retryCount.set(0);
                        }

                        public void handleFailure(@NonNull CommonError error, @Nullable TokenRsp result) {
                            // A failure only clears the flag and leaves the count raised, so
                            // repeated failures use up the budget.
                            refreshing.set(false);
                        }
                    });
                }
                break;
        }
    }

}
