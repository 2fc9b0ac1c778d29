/*
 * Takes the asynchronous result of a VodHttpRequest call and passes it to a
 * NetworkClient.ResultListener as a parsed JSONObject plus an optional PlayerError. Both paths
 * first check the owner's state under the VodHttpRequest class lock. If cancel() has set it to 3,
 * the result is dropped silently; otherwise it is marked 2. A transport failure yields a null
 * object. A response body is parsed and then closed in finally, and a parse failure or a
 * non-success status becomes an error.
 */
package com.alralin.ad.vod.player;

import android.text.TextUtils;

import network.NetworkClient;

import error.PlayerError;
import sdk.AdManager;

import com.bytedance.sdk.djx.net.k3.Call;
import com.bytedance.sdk.djx.net.k3.Callback;
import com.bytedance.sdk.djx.net.k3.Response;
import com.bytedance.sdk.djx.net.k3.ResponseBody;

import java.io.IOException;

import org.json.JSONObject;

public final class NetworkCallback implements Callback {

    public final VodHttpRequest owner;
    public final NetworkClient.ResultListener callback;

    public NetworkCallback(VodHttpRequest request, NetworkClient.ResultListener callback) {
        owner = request;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Call call, IOException ex) {
        Logger.log("TTPlayerNetwork");
        synchronized (VodHttpRequest.class) {
            if (owner.state == 3) {
                return;
            }
            owner.state = 2;
        }
        if (callback != null) {
            callback.onResult(null, new PlayerError("", -10000 + 6, 0, ex.toString()));
        }
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        JSONObject obj;
        String string;
        int n;
        synchronized (VodHttpRequest.class) {
            if (owner.state == 3) {
                return;
            }
            owner.state = 2;
        }
        ResponseBody responseBody = null;
        try {
            responseBody = response.body();
            try {
                // If parsing fails, obj stays null and the detail code is -10000 + 6. A later
                // non-success status replaces both the code and the message.
                obj = new JSONObject(responseBody.string());
                n = -1;
                string = null;
            } catch (Exception ex4) {
                if (AdManager.getSettings().isDebug()) {
                    TextUtils.isEmpty("TTPlayerNetwork");
                }
                string = ex4.toString();
                obj = null;
                n = -10000 + 6;
            }
            if (!response.isSuccessful()) {
                string = response.message();
                n = response.code();
            }
        } finally {
            if (responseBody != null) {
                responseBody.close();
            }
        }
        // Example: a 404 with a JSON body gives onResult(obj, error with detail 404 and the status
        // message). A 200 with bad JSON gives onResult(null, error).
        if (string == null) {
            if (callback != null) {
                callback.onResult(obj, null);
            }
        }
        else if (callback != null) {
            callback.onResult(obj, new PlayerError("", -10000 + 6, n, string));
        }
    }
}
