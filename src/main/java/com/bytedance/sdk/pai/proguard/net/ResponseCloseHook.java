/*
 * Holds the call, response, request id and end time captured in buildResult, and forwards them to
 * CallExecutor.logSuccess when the body closes. The success log therefore carries the time the
 * response arrived rather than the time the body was closed.
 */
package com.bytedance.sdk.pai.proguard.net;

import com.bytedance.sdk.djx.net.k3.Call;
import com.bytedance.sdk.djx.net.k3.Response;

public final class ResponseCloseHook implements CloseListener {

    public final CallExecutor owner;
    public final Call call;
    public final Response response;
    public final int requestId;
    public final long endTime;

    public ResponseCloseHook(CallExecutor owner, Call call, Response response, int requestId, long endTime) {
        this.owner = owner;
        this.call = call;
        this.response = response;
        this.requestId = requestId;
        this.endTime = endTime;
    }

    @Override
    public final void onClosed() {
        owner.logSuccess(call, response, requestId, endTime);
    }
}
