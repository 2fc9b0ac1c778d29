/*
 * Streams recorded audio chunks to a speech-recognition websocket and relays its results to a
 * listener on the main thread. The first chunk passed to sendASRMessage is queued and opens the
 * connection through a retrying connector; onOpen sends event -1 with tracking params, a server
 * event -2 is answered with the serialized config as event 1, and event 50 starts a background
 * loop that drains the queue. Result frames (352) are forwarded until one has a negative sequence,
 * after which finishRequest reports metrics, closes the socket and stops the loop. The state,
 * closed and accepting flags, the socket and the queue are shared between the caller's thread,
 * socket callbacks, the send task and main-thread notifications.
 */
package com.bytedance.sdk.pai.model.asr;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.bytedance.sdk.djx.net.io.ByteString;
import com.bytedance.sdk.djx.net.k3.HttpUrl;
import com.bytedance.sdk.djx.net.k3.Request;
import com.bytedance.sdk.djx.net.k3.Response;
import com.bytedance.sdk.djx.net.k3.WebSocket;
import com.bytedance.sdk.djx.net.k3.WebSocketListener;
import com.bytedance.sdk.djx.utils.thread.TTExecutor;
import com.bytedance.sdk.djx.utils.thread.TTRunnable;
import com.bytedance.sdk.pai.interfaces.IPAIAsrConnection;
import com.bytedance.sdk.pai.interfaces.IPAIAsrListener;
import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.model.PAIOthers;
import com.bytedance.sdk.pai.model.PAIUnlockModel;
import com.bytedance.sdk.pai.model.RetryConfig;
import com.bytedance.sdk.pai.model.WSEndStatus;
import com.bytedance.sdk.pai.proguard.api.EventReporter;
import com.bytedance.sdk.pai.proguard.api2.ApiPaths;
import com.bytedance.sdk.pai.proguard.net.FaceSwapRegistry;
import com.bytedance.sdk.pai.proguard.net.WebSocketListenerWrapper;
import com.bytedance.sdk.pai.proguard.params.CommonParams;
import com.bytedance.sdk.pai.proguard.response.BaseResponse;
import com.bytedance.sdk.pai.utils.CryptoUtils;
import com.bytedance.sdk.pai.utils.JSON;
import com.bytedance.sdk.pai.utils.Logger;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class PAIASRConnection implements IPAIAsrConnection {
    IPAIAsrListener listener;
    Handler mainHandler = new Handler(Looper.getMainLooper());
    PAIUnlockModel unlockModel;
    /**
     * Holds 0 before any chunk, 1 while connecting or retrying, STATE_APP_RT after event 50, or
     * the raw event code (51 or -3) when the server ends the session that way.
     */
    private volatile int state = 0;
    private long startTime = 0L;
    private final AtomicInteger messageCount = new AtomicInteger();
    private String logId = "";
    private String salt = null;
    private long wsConnCost = 0;
    /**
     * Reported as ws_result: stays 2 unless event 50 sets it to 1 or event -3 sets it to 3;
     * resetState puts it back to 2 before a retry.
     */
    private int wsResult = 2;
    /**
     * Reported as end_status: 1 after the last result, 3 on an unreadable or unhandled frame, 6 on
     * -99, 7 on -98, and 2 if none of these ran.
     */
    private int endStatus = 2;
    PAIASRConfig config;
    /**
     * Unbounded, so put never waits for space; chunks queued before event 50 wait here until the
     * send loop starts.
     */
    private final LinkedBlockingQueue<PAIASRMessage> messageQueue = new LinkedBlockingQueue<>();
    private volatile WebSocket webSocket = null;
    /**
     * Cleared after the final chunk or when the session finishes; later calls to sendASRMessage
     * are dropped.
     */
    private volatile boolean accepting = true;
    /**
     * Set only by finishRequest; once true, incoming frames are ignored and the send loop stops.
     */
    private volatile boolean closed = false;
    private final Object sendLoopLock = new Object();
    private Thread sendThread = null;
    private FaceSwapRegistry retryer;
    private RetryConfig retryConfig;

    @Override
    public boolean isValid() {
        return false;
    }

    public PAIASRConnection(PAIUnlockModel unlockModel, PAIASRConfig config, IPAIAsrListener listener) {
        this.unlockModel = unlockModel;
        this.config = config;
        this.listener = listener;
        this.retryConfig = config.getRetryConfig();
    }

    @Override
    public void sendASRMessage(PAIASRMessage msg, Boolean hasMore) {
        // hasMore is unboxed into the message, so a null Boolean fails here, before the accepting
        // check.
        msg.hasMore = hasMore;
        if (!accepting) {
            return;
        }
        try {
            messageQueue.put(msg);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Only the first accepted chunk, seen while state is 0, opens the connection; resetState
        // sets state to 1, so a retry never reopens it from here.
        if (state == 0) {
            state = 1;
            startTime = System.currentTimeMillis();
            connect();
        }
        if (!hasMore) {
            accepting = false;
        }
        // Counts every accepted chunk, including ones still queued; the total is reported as
        // msg_send_cnt.
        messageCount.addAndGet(1);
    }

    /**
     * Adds the common query params to the ASR URL, skipping empty keys, and hands the GET request
     * to the retrying connector, which opens the socket with a fresh listener.
     */
    private void connect() {
        String update = ApiPaths.asrUrl();
        Map<String, String> params = CommonParams.getQueryParams();
        Request request;
        HttpUrl.Builder builder = HttpUrl.parse(update).newBuilder();
        Iterator<String> it = params.keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            if (!TextUtils.isEmpty(key)) {
                builder.addQueryParameter(key, params.get(key));
            }
        }
        EventReporter.reportInvokeAigcApi(update, null);
        request = new Request.Builder().get().url(builder.build()).build();
        retryer = new FaceSwapRegistry(request, createWebSocketListener(), retryConfig);
        retryer.start();
    }

    private WebSocketListener createWebSocketListener() {
        // Each connection attempt gets its own wrapper; before a retry, the current wrapper is
        // disabled and a new listener is built for the next attempt.
        WebSocketListenerWrapper wrapper = new WebSocketListenerWrapper();
        wrapper.setListener(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                PAIASRConnection.this.webSocket = webSocket;
                PAIASRConnection.this.logId = response.header("X-Tt-Logid", "");
                // The salt is stored before the first send, so the -1 event below and every later
                // frame is encrypted with it, and incoming frames are decrypted with it.
                PAIASRConnection.this.salt = response.header("X-Salt");
                // Measures from the first chunk's arrival in sendASRMessage to the socket opening,
                // including any retries.
                PAIASRConnection.this.wsConnCost = System.currentTimeMillis() - PAIASRConnection.this.startTime;
                PAIASRConnection.this.webSocket.send(buildEventMessage(-1, buildExtraParams()));
                Logger.logInfoTagged(TAG, "PAIASRConnection onOpen: logId = " + PAIASRConnection.this.logId);
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                super.onMessage(webSocket, bytes);
                if (closed) {
                    return;
                }
                String originMessage = bytes.utf8();
                String message = decryptWithSalt(originMessage, salt);
                JSONObject json = JSON.build(message);
                // A frame that does not parse as JSON, whether from bad data or a failed decrypt,
                // ends the session through finishWithError.
                if (json == null) {
                    finishWithError();
                    return;
                }
                int event = json.optInt("event");
                String payload = json.optString("payload");
                Logger.logInfoTagged(TAG, "asr conn receive event code = " + event);
                switch (event) {
                    case 352 -> {
                        PAIAsrResponse response = parseAsrResponse(message);
                        if (response == null) {
                            finishWithError();
                        } else {
                            mainHandler.post(() -> {
                                notifyMessage(response);
                            });
                            // The result is posted before the end notice, so the listener receives
                            // the final result first. A negative sequence marks the last result,
                            // for example -3 ends the session while 3 does not.
                            if (response.getSequence() < 0) {
                                mainHandler.post(() -> {
                                    this.notifyNormalEnd();
                                });
                                PAIASRConnection.this.endStatus = 1;
                                finishRequest();
                            }
                        }
                    }
                    case 50 -> {
                        // Audio is sent only from this point; chunks queued while connecting are
                        // taken in order by the new loop.
                        PAIASRConnection.this.state = PAIASRConnection.STATE_APP_RT;
                        PAIASRConnection.this.wsResult = 1;
                        mainHandler.post(() -> {
                            notifyStart();
                        });
                        startSendLoop();
                    }
                    case 51 -> {
                        // Ends the session with no callback to the listener.
                        PAIASRConnection.this.state = event;
                        finishRequest();
                    }
                    case -2 -> {
                        // The server's -2 is answered with the whole config, serialized by Gson
                        // and sent as event 1.
                        PAIASRConnection.this.webSocket.send(buildEventMessage(1, buildConfigJson()));
                    }
                    case -3 -> {
                        PAIASRConnection.this.state = event;
                        PAIASRConnection.this.wsResult = 3;
                        mainHandler.post(() -> {
                            notifyParamsError();
                        });
                        finishRequest();
                    }

                    case -98 -> {
                        PAIASRConnection.this.endStatus = 7;
                        // When the connector allows a retry, resetState closes this socket and
                        // stops the send loop, and retry reconnects with a new listener. Chunks
                        // still in the queue are kept for the next send loop.
                        if (!closed && retryer != null && retryer.canRetry(event)) {
                            Logger.logInfoTagged(TAG, "can retry event = " + event);
                            wrapper.setEnabled(false);
                            resetState();
                            retryer.retry(event, createWebSocketListener());
                        } else {
                            mainHandler.post(() -> {
                                notifyConnectionLost();
                            });
                            finishRequest();
                        }
                    }
                    case -99 -> {
                        PAIASRConnection.this.endStatus = 6;
                        // After event 50 a -99 ends the session through onEnd with 10001; before
                        // it, the payload's error fields are parsed and passed to onError.
                        if (state == STATE_APP_RT) {
                            mainHandler.post(() -> {
                                this.notifyLessRunningEnd();
                            });
                            finishRequest();
                        } else {
                            BaseResponse<PAIAsrResponse> response = new BaseResponse<>();
                            try {
                                response.parseComm(new JSONObject(payload));
                            } catch (JSONException e) {
                                // A malformed payload is handled like an unreadable frame.
                                finishWithError();
                                return;
                            }
                            mainHandler.post(() -> {
                                notifyResponseError(response);
                            });
                            finishRequest();
                        }
                    }

                    default -> {
                        // Any other event code is retried when the connector allows, otherwise
                        // treated as a failed session.
                        if (!closed && retryer != null && retryer.canRetry(event)) {
                            Logger.logInfoTagged(TAG, "can retry event = " + event);
                            wrapper.setEnabled(false);
                            resetState();
                            retryer.retry(event, createWebSocketListener());
                        } else {
                            finishWithError();
                        }
                    }
                }
            }

            // These helpers call the caller's listener and are only run through mainHandler posts.
            private void notifyParamsError() {
                listener.onError(PAIError.build(-6,
                        "web socket params error"));
            }

            private void notifyStart() {
                listener.onStart(new PAIOthers().setRequestId(logId));
            }

            private void notifyNormalEnd() {
                listener.onEnd((new WSEndStatus(10000)));
            }

            private void notifyLessRunningEnd() {
                listener.onEnd((new WSEndStatus(10001)));
            }

            private void notifyResponseError(BaseResponse<PAIAsrResponse> response) {
                listener.onError(response.getError());
            }

            private void notifyMessage(PAIAsrResponse response) {
                listener.onMessage(response);
            }

            private void notifyConnectionLost() {
                listener.onError(PAIError.build(-8,
                        PAIError.msg(-8)));
            }
        });
        return wrapper;
    }

    /**
     * Runs on a background task. take() blocks until chunks arrive; it sends every chunk with
     * hasMore, then the final one, then exits. The task is interrupted when the session is reset
     * for a retry or finished.
     */
    private void startSendLoop() {
        TTExecutor.get().executeDefaultTask(
                new TTRunnable() {
                    @Override
                    public void run() {
                        // Registering under the lock pairs with stopSendLoop: if finishRequest set
                        // closed first, the task returns here; otherwise its thread is recorded
                        // and can be interrupted.
                        synchronized (sendLoopLock) {
                            if (closed) {
                                return;
                            }
                            sendThread = Thread.currentThread();
                        }
                        {
                            try {
                                PAIASRMessage asrMessage = messageQueue.take();
                                while (asrMessage != null && !closed) {
                                    // A socket dropped for a retry ends this loop.
                                    WebSocket socket = webSocket;
                                    if (socket == null) {
                                        break;
                                    }
                                    socket.send(buildAudioMessage(asrMessage));
                                    if (!asrMessage.hasMore) {
                                        break;
                                    }
                                    asrMessage = messageQueue.take();
                                }
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            } finally {
                                synchronized (sendLoopLock) {
                                    // Clears the slot only if it still holds this thread, so a
                                    // loop started after a retry keeps its registration.
                                    if (sendThread == Thread.currentThread()) {
                                        sendThread = null;
                                    }
                                    // Clears any pending interrupt so the executor's pooled thread
                                    // is not handed back interrupted.
                                    Thread.interrupted();
                                }
                            }
                        }
                    }
                }
        );
    }

    /**
     * Interrupts a send loop blocked in take(); a loop that has not yet registered sees closed and
     * returns instead.
     */
    private void stopSendLoop() {
        synchronized (sendLoopLock) {
            if (sendThread != null) {
                sendThread.interrupt();
                sendThread = null;
            }
        }
    }

    /**
     * The result sits two levels down: the frame's payload is a JSON string whose data field is
     * itself a JSON string, which Gson maps to PAIAsrResponse. Returns null on a Gson syntax
     * error, which the caller treats as a failed session.
     */
    private PAIAsrResponse parseAsrResponse(String messageString) {
        try {
            JSONObject object = JSON.build(messageString);
            if (object != null) {
                String payload = object.optString("payload");
                JSONObject payObject = JSON.build(payload);
                String data = payObject.optString("data");
                return new Gson().fromJson(data, PAIAsrResponse.class);
            }
        } catch (JsonSyntaxException e) {
        }
        return null;
    }

    /**
     * endStatus is set before finishRequest so the report carries 3. A session that reached event
     * 50 ends with onEnd 10003; one that did not gets onError -2.
     */
    private void finishWithError() {
        endStatus = 3;
        finishRequest();
        if (state == STATE_APP_RT) {
            mainHandler.post(this::notifyEndTimeout);
        } else {
            mainHandler.post(this::notifyTimeoutError);
        }
    }

    /**
     * Prepares for a retry: state returns to 1 and the metrics go back to defaults, but closed,
     * accepting, startTime, the message count and the queue are kept.
     */
    private void resetState() {
        state = 1;
        wsConnCost = 0;
        wsResult = 2;
        endStatus = 2;
        stopSendLoop();
        if (webSocket != null) {
            webSocket.close(1000, "disconnect");
            webSocket = null;
        }
    }

    private void finishRequest() {
        // Runs first so the report includes the retry count before the connector is cleared below.
        reportRequestEnd();
        closed = true;
        accepting = false;
        stopSendLoop();
        if (webSocket != null) {
            webSocket.close(1000, "disconnect");
            webSocket = null;
        }
        retryer = null;
    }

    private void reportRequestEnd() {
        JSONObject params = new JSONObject();
        try {
            params.put("event_name", "csj_ai_sdk_ws_request_end");
            params.put("relativePath", ApiPaths.asrUrl());
            params.put("ws_conn_cost", wsConnCost);
            params.put("end_cost", System.currentTimeMillis() - startTime);
            params.put("msg_send_cnt", messageCount.get());
            params.put("ws_result", wsResult);
            params.put("end_status", endStatus);
            params.put("retry_cnt", retryer == null ? 0 : retryer.getRetryCount());
        } catch (JSONException ignored) {
        }
        Logger.logDebugTagged(TAG, "onWSRequestEnd : " + params);
        EventReporter.reportWsRequestEnd(params);
    }

    /**
     * The payload is embedded as a JSON string, not a nested object, and the whole frame is
     * encrypted when a salt is known.
     */
    private String buildEventMessage(final int event, JSONObject payload) {
        JSONObject object = new JSONObject();
        try {
            object.put("event", event);
            if (payload != null) {
                object.put("payload", payload.toString());
            }
        } catch (JSONException e) {

        }
        Logger.logInfoTagged(TAG, "PAIASRConnection send event code = " + event);
        String content = object.toString();
        return encodeMessage(content, salt);
    }

    private String decryptWithSalt(String content, String salt) {
        if (!TextUtils.isEmpty(salt)) {
            return CryptoUtils.decryptBase64(content, salt);
        }
        return content;
    }

    /**
     * Wraps one chunk as event 200, with event_flag 0 while more chunks follow and 1 for the last;
     * the audio is Base64 text with Android's DEFAULT flags, which include line breaks.
     */
    private String buildAudioMessage(PAIASRMessage msg) {
        JSONObject object = new JSONObject();
        try {
            object.put("event", 200);
            if (msg.hasMore) {
                object.put("event_flag", 0);
            } else {
                object.put("event_flag", 1);
            }
            object.put("payload", (new JSONObject())
                    .put("binary_data_base64", Base64.encodeToString(msg.audioData, Base64.DEFAULT)).toString());
        } catch (JSONException e) {
        }
        return encodeMessage(object.toString(), salt);
    }

    private String encodeMessage(String content, String salt) {
        if (!TextUtils.isEmpty(salt)) {
            return CryptoUtils.encryptBase64(content, salt);
        }
        return content;
    }

    private void notifyTimeoutError() {
        listener.onError(PAIError.build(-2, PAIError.msg(-2)));
    }

    private void notifyEndTimeout() {
        listener.onEnd((new WSEndStatus(10003)));
    }

    /**
     * Builds the tracking payload for the opening -1 event from the common payload params,
     * skipping empty keys, plus unlock_type and order_id only when the unlock model has them.
     */
    private JSONObject buildExtraParams() {
        Map<String, String> contextParams = CommonParams.getPayloadParams();
        JSONObject trackParams = new JSONObject();
        try {
            for (String extra : contextParams.keySet()) {
                if (!TextUtils.isEmpty(extra)) {
                    trackParams.put(extra, contextParams.get(extra));
                }
            }
            if (!TextUtils.isEmpty(unlockModel.getUnlockType())) {
                trackParams.put("unlock_type", unlockModel.getUnlockType());
            }
            if (!TextUtils.isEmpty(unlockModel.getMediaConsumeId())) {
                trackParams.put("order_id", unlockModel.getMediaConsumeId());
            }
        } catch (JSONException e) {

        }
        return trackParams;
    }

    /**
     * Turns the config into an org.json object by round-tripping Gson's output; if that parse
     * fails, an empty object is sent.
     */
    private JSONObject buildConfigJson() {
        Gson gson = new Gson();
        String configStr = gson.toJson(config);
        JSONObject object = new JSONObject();
        try {
            object = new JSONObject(configStr);
        } catch (JSONException e) {
        }
        return object;
    }

    private static final String TAG = "PAIASRConnection";
    /**
     * State reached once the server sends event 50; it decides whether a -99 or a failure ends
     * through onEnd or onError.
     */
    private static final int STATE_APP_RT = 150;
}
