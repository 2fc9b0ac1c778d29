/*
 * Sends HTTP requests for the video engine through one shared client and reports results through
 * NetworkCallback. request() adds headers, resets state to 0, then sets it to 1 and enqueues the
 * call. The callback sets 2 when a result arrives, and cancel() sets 3 so a late result is
 * dropped. Every state change locks on the class object, which all instances share.
 */
package com.alralin.ad.vod.player;

import network.NetworkClient;

import com.bytedance.sdk.djx.net.k3.Call;
import com.bytedance.sdk.djx.net.k3.MediaType;
import com.bytedance.sdk.djx.net.k3.OkHttpClient;
import com.bytedance.sdk.djx.net.k3.Request;

import sdk.AdManager;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class VodHttpRequest extends NetworkClient {
    
    private static final MediaType JSON = MediaType.parse("application/json");
    /**
     * Built once with double-checked locking from the SDK settings' client via newBuilder, with
     * 10-second connect, write and read timeouts.
     */
    public static OkHttpClient client = null;
    public int state = 0;
    public Call call;
    
    public VodHttpRequest() {
        if (client == null) {
            synchronized (VodHttpRequest.class) {
                if (client == null) {
                    final OkHttpClient.Builder clientBuilder = AdManager.getSettings().getOkHttpClient().newBuilder();
                    final TimeUnit seconds = TimeUnit.SECONDS;
                    client = clientBuilder.connectTimeout(10L, seconds).writeTimeout(10L, seconds).readTimeout(10L, seconds).build();
                }
            }
        }
    }
    
    @Override
    public final void cancel() {
        synchronized (VodHttpRequest.class) {
            // State is set before cancelling so that a callback racing the cancel sees 3 and
            // returns.
            state = 3;
        }
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
    }
    
    @Override
    public final void request(final String s, final HashMap hashMap, final NetworkClient.ResultListener listener) {
        final Request.Builder url = new Request.Builder().url(s);
        if (hashMap != null && hashMap.size() > 0) {
            for (final String s2 : (Set<String>) hashMap.keySet()) {
                url.addHeader(s2, (String) hashMap.get(s2));
            }
        }
        synchronized (VodHttpRequest.class) {
            state = 0;
        }
        final Request build = url.build();
        synchronized (VodHttpRequest.class) {
            // The check runs in a second locked block. A cancel() between the two blocks makes
            // request() return without enqueuing, and state 1 stops a concurrent second request()
            // on the same instance.
            if (state == 3 || state == 1) {
                return;
            }
            state = 1;
        }
        (call = client.newCall(build)).enqueue(new NetworkCallback(this, listener));
    }
}
