/*
 * Streams recorded audio over a WebSocket to a speech recognition service and turns its replies
 * into SpeechListener callbacks. The first enqueued chunk opens the socket; chunks wait in a queue
 * until the server confirms the transcription config, then flushAudio sends each as a base64
 * append request and turns the terminal chunk into a complete or clear request. The socket
 * listener runs the handshake (common params, then the audio config), parses every message,
 * records end codes for one summary report, and posts results to the main thread through
 * internalListener, which adds analytics events. Each frame is JSON with an event code and a
 * payload, AES-encrypted once the server supplies a salt.
 */
package com.bytedance.sdk.pai.proguard.audio;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.welsalia.common.LogUtil;
import com.bytedance.sdk.ai_common.idl.model.CozeASRData;
import com.bytedance.sdk.ai_common.idl.model.CozeASRRequest;
import com.bytedance.sdk.ai_common.idl.model.CozeASRResponse;
import com.bytedance.sdk.commonsdk.api.utils.JSON;
import com.bytedance.sdk.djx.net.io.ByteString;
import com.bytedance.sdk.djx.net.k3.HttpUrl;
import com.bytedance.sdk.djx.net.k3.Request;
import com.bytedance.sdk.djx.net.k3.Response;
import com.bytedance.sdk.djx.net.k3.WebSocket;
import com.bytedance.sdk.djx.net.k3.WebSocketListener;
import com.bytedance.sdk.djx.net.utils.AES;
import com.bytedance.sdk.pai.proguard.tts.TTSEndStatus;
import com.bytedance.sdk.pai.proguard.websocket.AsrWebSocket;
import com.bytedance.sdk.pai.proguard.websocket.SocketOptions;
import com.alralin.sdk.ai_common.api.AISdkManager;
import com.alralin.sdk.ai_common.api.model.AIError;
import com.alralin.sdk.ai_common.api.model.AIOthers;

import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

import report.EventReporter;
import track.RequestTracker;
import url.Urls;
import util.JsonUtil;
import util.KeyUtil;

public class BotAsrConnection {
    SpeechListener callback;
    private AsrWebSocket asrClient;

    /**
     * Wraps the caller's listener to add analytics: one start event for each onInfo and one
     * first-response event for the first non-null result; every call is then forwarded unchanged.
     */
    SpeechListener internalListener = new SpeechListener() {
        @Override
        public void onInfo(AIOthers others) {
            callback.onInfo(others);

            String relativePath = Urls.cozeSpeechUrl();
            JSONObject extra = new JSONObject();
            try {
                extra.put("event_name", "sdk_coze_speech_on_start");
                extra.put("relativePath", relativePath);
            } catch (JSONException ignore) {
            }
            EventReporter.report("sdk_coze_speech_on_start", extra);
        }

        @Override
        public void onResult(SpeechResult result) {
            // A null result is still forwarded but does not use up the first-response event.
            if (isFirstResponsePending() && result != null) {
                String relativePath = Urls.cozeSpeechUrl();
                JSONObject extra = new JSONObject();
                try {
                    extra.put("event_name", "sdk_coze_speech_first_response");
                    extra.put("relativePath", relativePath);
                } catch (JSONException ignore) {
                }
                EventReporter.report("sdk_coze_speech_first_response", extra);
                setFirstResponsePending(false);
            }
            callback.onResult(result);
        }

        @Override
        public void onStatus(TTSEndStatus status) {
            callback.onStatus(status);
        }

        @Override
        public void onError(AIError error) {
            callback.onError(error);
        }
    };

    /**
     * Set in onOpen; flushAudio and the message handlers send through it.
     */
    private volatile WebSocket socket = null;
    /**
     * Cleared by the terminal chunk or by close; enqueueAudio drops every chunk after that.
     */
    private volatile boolean accepting = true;
    /**
     * Set when transcriptions.updated arrives; failure paths then report a status instead of an
     * error.
     */
    private boolean ended = false;
    /**
     * Once true, incoming messages and later transport failures are ignored and flushAudio drops
     * queued chunks.
     */
    private volatile boolean closed = false;
    /**
     * 0 until the first chunk connects, then 1; handlers store received event codes here, so the
     * value never returns to 0 and only the first chunk connects.
     */
    private volatile int state = 0;
    /**
     * Gates flushAudio: audio goes out only after transcriptions.updated or
     * transcriptions.message.update has been received.
     */
    private volatile String lastEventType = "";

    /**
     * wsResult and endStatus are codes written by the handlers and sent in the summary report.
     */
    private int wsResult = 2;

    /**
     * Unbounded; filled from the recorder thread and drained by flushAudio, called from
     * enqueueAudio or from the message handler.
     */
    private final LinkedBlockingQueue<AudioChunk> audioQueue = new LinkedBlockingQueue<>();

    Handler mainHandler = new Handler(Looper.getMainLooper());

    private String requestId = "";
    AudioRequestConfig config;
    /**
     * Taken from the X-Salt header in onOpen; while it is empty or null, frames go out and are
     * read as plain text.
     */
    private String salt = null;

    public BotAsrConnection(AudioRequestConfig config, SpeechListener speechListener) {
        this.config = config;
        this.callback = speechListener;
    }

    private String newRequestId() {
        return UUID.randomUUID().toString();
    }


    private long startTime = 0;

    /**
     * Example: the first chunk moves state from 0 to 1, records the start time and connects, then
     * flushAudio finds no config confirmation yet and leaves the chunk queued until
     * transcriptions.updated flushes it. Null chunks, and chunks arriving after the terminal one
     * or after close, are dropped and not counted.
     */
    public void enqueueAudio(AudioChunk chunk) {
        if (chunk == null || !accepting) {
            return;
        }
        audioQueue.offer(chunk);
        if (state == 0) {
            state = 1;
            startTime = System.currentTimeMillis();
            connect();
        }
        // The terminal chunk itself is still queued and sent; only chunks after it are refused.
        if (!chunk.hasAudio) {
            accepting = false;
        }
        // Counts accepted chunks, not socket frames; sent as msg_send_cnt.
        msgSendCount.addAndGet(1);
        flushAudio();
    }


    private long wsConnCost = 0;
    private final AtomicInteger msgSendCount = new AtomicInteger();
    private int endStatus = 2;
    private String errMsg = "";

    /**
     * Reports connect time, total time since the first chunk, chunk count, the result and end
     * codes, the error text and the socket client's retry count while the client still exists.
     */
    private void reportEnd() {

        JSONObject extra = new JSONObject();
        try {
            extra.put("event_name", "sdk_ws_request_end");
            extra.put("relativePath", Urls.cozeSpeechUrl());
            extra.put("ws_conn_cost", wsConnCost);
            extra.put("end_cost", System.currentTimeMillis() - startTime);

            extra.put("msg_send_cnt", msgSendCount.get());
            extra.put("ws_result", wsResult);
            extra.put("end_status", endStatus);
            extra.put("err_msg", errMsg);
            int retryCount = 0;
            if (asrClient != null) {
                retryCount = asrClient.getRetryCount();
            }
            extra.put("retry_cnt", retryCount);
        } catch (JSONException ignore) {
        }
        extra.toString();
        LogUtil.debug("BotASRConnection");
        EventReporter.report("sdk_ws_request_end", extra);
    }


    /**
     * The report runs before asrClient is cleared so the retry count can still be read; close code
     * 1000 is the normal WebSocket closure. Being synchronized with flushAudio, it waits for a
     * flush in progress to finish.
     */
    private synchronized void close() {
        reportEnd();
        closed = true;
        accepting = false;
        if (socket != null) {
            socket.close(1000, "disconnect");
            socket = null;
        }
        asrClient = null;
    }

    /**
     * Each request gets a fresh UUID; all four builders wrap their JSON in an event -100 frame,
     * which buildMessage encrypts once a salt is known.
     */
    private String buildAppendRequest(String base64Audio) {
        CozeASRRequest request = new CozeASRRequest();
        request.id = newRequestId();
        request.eventType = "input_audio_buffer.append";
        CozeASRData data = new CozeASRData();
        data.delta = base64Audio;
        request.data = data;
        return buildMessage(-100, JsonUtil.toJson(request), null);
    }

    private String buildCompleteRequest() {
        CozeASRRequest request = new CozeASRRequest();
        request.id = newRequestId();
        request.eventType = "input_audio_buffer.complete";
        return buildMessage(-100, JsonUtil.toJson(request), null);
    }

    private String buildClearRequest() {
        CozeASRRequest request = new CozeASRRequest();
        request.id = newRequestId();
        request.eventType = "input_audio_buffer.clear";
        return buildMessage(-100, JsonUtil.toJson(request), null);
    }

    /**
     * Carries the configured audio settings; the answer transcriptions.updated is what enables
     * flushing.
     */
    private String buildUpdateRequest() {
        CozeASRRequest request = new CozeASRRequest();
        request.id = newRequestId();
        request.eventType = "transcriptions.update";
        CozeASRData data = new CozeASRData();
        data.inputAudio = config.getAudio();
        request.data = data;
        return buildMessage(-100, JsonUtil.toJson(request), null);
    }

    /**
     * Adds the WebSocket common params with non-empty keys as query parameters and hands the
     * request and retry config to AsrWebSocket; the socket field is set later, in onOpen.
     */
    private void connect() {
        String url = Urls.cozeSpeechUrl();
        RequestTracker.track(url);
        Map<String, String> commonParams = AISdkManager.getInstance().getNetConfig().getWSCommonParams();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(url).newBuilder();
        for (String key : commonParams.keySet()) {
            if (!TextUtils.isEmpty(key)) {
                urlBuilder.addQueryParameter(key, commonParams.get(key));
            }
        }

        Request request = new Request.Builder()
                .get()
                .url(urlBuilder.build())
                .build();

        asrClient = new AsrWebSocket(request, buildSocketOptions(), config.getRetryConfig());

        asrClient.connect();
    }

    /**
     * Records the reason for the report and closes, then posts status 10003 if
     * transcriptions.updated has arrived, otherwise error -2.
     */
    private void fail(String reason) {
        endStatus = 3;
        errMsg = reason;

        close();
        if (ended) {
            mainHandler.post(() -> notifyFailure(reason));
        } else {
            mainHandler.post(() -> notifyError(reason));
        }
    }


    /**
     * Synchronized so the recorder thread and the message handler never interleave sends. Example:
     * two audio chunks and a terminal chunk with stopRequested false, queued before confirmation,
     * become two appends, an empty append and a complete request once transcriptions.updated calls
     * this. After close, queued chunks are polled and dropped.
     */
    public synchronized void flushAudio() {
        if (lastEventType.equals("transcriptions.updated")
                || lastEventType.equals("transcriptions.message.update")) {
            while (!audioQueue.isEmpty()) {
                AudioChunk chunk = audioQueue.poll();
                if (chunk == null || closed) {
                    continue;
                }
                // The terminal chunk also sends an append, with empty data, before its complete or
                // clear request.
                socket.send(buildAppendRequest(Base64.encodeToString(chunk.getData(), Base64.DEFAULT)));
                if (chunk.hasAudio) {
                    continue;
                }
                if (chunk.isStopRequested()) {
                    socket.send(buildClearRequest());
                } else {
                    socket.send(buildCompleteRequest());
                }
            }
        }
    }

    /**
     * Builds a JSON object with event, payload and any extra keys; a null payload becomes an empty
     * string, and a JSON error keeps whatever was put before it.
     */
    private String buildMessage(int event, String payload, JSONObject extraJSON) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("event", event);
            if (payload != null) {
                jsonObject.put("payload", payload);
            } else {
                jsonObject.put("payload", "");
            }
            if (extraJSON != null) {
                Iterator<String> iterator = extraJSON.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    jsonObject.put(key, extraJSON.get(key));
                }
            }
        } catch (JSONException ignore) {

        }
        LogUtil.debug("BotASRConnection");
        String message = jsonObject.toString();
        return encrypt(message, salt);
    }

    /**
     * The key is derived from the salt by KeyUtil, and the ciphertext is base64 with default
     * flags, which inserts line breaks.
     */
    private String encrypt(String message, String token) {
        // Sent as plain text until the server has provided a salt
        String encrypted = message;
        if (!TextUtils.isEmpty(token)) {
            String key = KeyUtil.deriveKey(token);
            encrypted = Base64.encodeToString(AES.encrypt(message, key), Base64.DEFAULT);
        }
        return encrypted;
    }


    /**
     * Copies the HTTP common params with non-empty keys; sent as the payload of events -1 and 1.
     */
    private JSONObject buildCommonParams() {
        Map<String, String> params = AISdkManager.getInstance().getNetConfig().getCommonParams();
        JSONObject jsonObject = new JSONObject();
        try {
            for (String key : params.keySet()) {
                if (!TextUtils.isEmpty(key)) {
                    jsonObject.put(key, params.get(key));
                }
            }
        } catch (JSONException ignore) {
            // ignore
        }
        return jsonObject;
    }

    private void notifyStarted() {
        internalListener.onStatus(new TTSEndStatus(10001));
    }

    private void notifyFailure(String message) {
        internalListener.onStatus(new TTSEndStatus(10003, message));
    }

    private void notifyError(String message) {
        internalListener.onError(AIError.build(-2, message));
    }

    /**
     * Read and cleared only inside internalListener.onResult, whose calls are all posted to the
     * main thread, so one first-response event is sent per connection.
     */
    private boolean firstResponsePending = true;

    private boolean isFirstResponsePending() {
        return firstResponsePending;
    }

    private void setFirstResponsePending(boolean firstResponsePending) {
        this.firstResponsePending = firstResponsePending;
    }

    private SocketOptions buildSocketOptions() {
        SocketOptions options = new SocketOptions();
        options.setListener(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);
                // From here on flushAudio can send; the salt read next already applies to the
                // opening frame, which is encrypted when the header is present.
                socket = webSocket;
                String logId = response.header("X-Tt-Logid", "");
                requestId = logId;
                String salt = response.header("X-Salt");
                BotAsrConnection.this.salt = salt;

                // Measured from the first enqueued chunk, not from connect.
                wsConnCost = System.currentTimeMillis() - startTime;

                // Opening frame: event -1 with the common params; event -2, handled below,
                // triggers a follow-up event 1.
                socket.send(buildMessage(-1, buildCommonParams().toString(), null));
                LogUtil.debug("BotASRConnection");
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                super.onMessage(webSocket, bytes);
                // Frames that arrive after close are ignored.
                if (closed) {
                    return;
                }
                // Uses the same salt as outgoing frames.
                String decryptData = decrypt(bytes.utf8(), salt);
                JSONObject jsonObject = JSON.build(decryptData);
                // An unparsable frame ends the session through fail.
                if (jsonObject == null) {
                    fail("json parse error");
                    return;
                }
                int event = jsonObject.optInt("event");
                String payload = jsonObject.optString("payload");
                LogUtil.debug("BotASRConnection");

                switch (event) {
                    // Records the socket result code and sends event 1 with the common params.
                    case -2: {
                        state = event;
                        wsResult = 1;

                        socket.send(buildMessage(1, buildCommonParams().toString(), null));
                        break;
                    }
                    // The payload is JSON whose data field holds the service response; its
                    // eventType drives the session.
                    case -101: {
                        state = event;
                        JSONObject rspJSON = JSON.build(payload);
                        if (rspJSON == null) {
                            fail("data is null");
                            return;
                        }
                        CozeASRResponse response = JsonUtil.fromJson(rspJSON.optString("data"), CozeASRResponse.class);
                        if (response == null) {
                            fail("coze response is null");
                            return;
                        }
                        LogUtil.debug("BotASRConnection");
                        switch (response.eventType) {
                            // Answers by sending the audio config; audio stays queued until the
                            // confirmation arrives.
                            case "transcriptions.created": {
                                lastEventType = response.eventType;
                                socket.send(buildUpdateRequest());
                                break;
                            }
                            // Posts the request id taken from the X-Tt-Logid header, marks the
                            // session as ended, and flushes audio queued so far; later chunks
                            // flush straight from enqueueAudio.
                            case "transcriptions.updated": {
                                lastEventType = response.eventType;
                                mainHandler.post(() -> notifyRequestId());
                                ended = true;
                                flushAudio();
                                break;
                            }
                            // Posts a result with flag false and empty text, then status 10000,
                            // then closes; both posts run on the main thread in that order.
                            case "transcriptions.message.completed": {
                                endStatus = 1;
                                lastEventType = response.eventType;
                                mainHandler.post(() -> notifyFinal());
                                mainHandler.post(() -> notifyEnd());
                                close();
                                break;
                            }
                            // Same sequence as completion but records end code 9.
                            case "input_audio_buffer.cleared": {
                                endStatus = 9;
                                lastEventType = response.eventType;
                                mainHandler.post(() -> notifyFinalCleared());
                                mainHandler.post(() -> notifyEndCleared());
                                close();
                                break;
                            }
                            // Each update is posted as a result with the flag true and the
                            // update's content; a missing data field fails the session.
                            case "transcriptions.message.update": {
                                lastEventType = response.eventType;
                                CozeASRData data = response.data;
                                if (data != null) {
                                    String content = data.content;
                                    LogUtil.debug("BotASRConnection");
                                    // The lambda reads response.data again when it runs on the
                                    // main thread.
                                    mainHandler.post(() -> onTranscription(response));
                                } else {
                                    fail("coze rsp data is null");
                                }
                                break;
                            }
                            // Ignored; the session ends on transcriptions.message.completed or
                            // input_audio_buffer.cleared.
                            case "input_audio_buffer.completed": {
                                break;
                            }
                            // Stores the service's code and msg as errMsg, then posts status 10005
                            // if transcriptions.updated has arrived, otherwise error 9999, and
                            // closes.
                            case "error": {
                                endStatus = 8;
                                CozeASRData data = response.data;
                                if (data != null) {
                                    String content = "code = " + data.code + ",msg = " + data.msg;
                                    errMsg = content;
                                } else {
                                    errMsg = "coze rsp data is null";
                                }
                                if (ended) {
                                    mainHandler.post(() -> notifyWsError());
                                } else {
                                    mainHandler.post(() -> notifyErrorWithMsg());
                                }
                                close();
                                break;
                            }
                            default: {
                                fail("unknown event type = " + response.eventType);
                                break;
                            }
                        }
                        break;
                    }
                    // Posts error -6 and closes.
                    case -3: {
                        state = event;
                        wsResult = 3;
                        mainHandler.post(() -> notifyParamsError());
                        close();
                        break;
                    }
                    // Stores the payload's msg as errMsg; posts status 10001 with it if
                    // transcriptions.updated has arrived, otherwise error 9999, then closes.
                    case -99: {

                        endStatus = 6;
                        JSONObject rspJSON = JSON.build(payload);
                        if (rspJSON == null) {
                            fail("data is null");
                            return;
                        }

                        errMsg = rspJSON.optString("msg", "");
                        if (ended) {
                            mainHandler.post(() -> notifyRecognizing());
                        } else {
                            mainHandler.post(() -> notifyFailureWithMsg());
                        }
                        close();
                        break;
                    }
                    // Any other event code ends the session through fail.
                    default: {
                        fail("unknown event code = " + event);
                        break;
                    }
                }
            }

            private void onTranscription(CozeASRResponse response) {
                SpeechResult result = new SpeechResult(true, response.data.content);
                internalListener.onResult(result);
            }

            private void forwardError(AIError error) {
                internalListener.onError(error);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                super.onClosing(webSocket, code, reason);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                super.onClosed(webSocket, code, reason);
            }

            // Transport failures after close are ignored; otherwise they record end code 5, close,
            // and post status 10001 if transcriptions.updated has arrived, or error -4 with the
            // end code appended.
            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                super.onFailure(webSocket, t, response);
                boolean isClosed = closed;
                String throwable = t.toString();
                String rsp = "";
                if (response != null) {
                    rsp = response.toString();
                }
                LogUtil.error();
                if (closed) {
                    return;
                }
                endStatus = 5;
                errMsg = t.toString();
                close();
                if (ended) {
                    mainHandler.post(() -> notifyStarted());
                } else {
                    AIError aiError = AIError.build(-4, AIError.msg(-4) + ",end status code = " + endStatus);
                    mainHandler.post(() -> forwardError(aiError));
                }
            }

            private void notifyFinalCleared() {
                SpeechResult result = new SpeechResult(false, "");
                internalListener.onResult(result);
            }

            private void notifyFinal() {
                SpeechResult result = new SpeechResult(false, "");
                internalListener.onResult(result);
            }

            private void notifyWsError() {
                internalListener.onStatus(new TTSEndStatus(10005, errMsg));
            }

            private void notifyRequestId() {
                internalListener.onInfo(new AIOthers().setRequestId(requestId));
            }

            private void notifyParamsError() {
                AIError error = AIError.build(-6, "web socket params error");
                internalListener.onError(error);
            }

            private void notifyFailureWithMsg() {
                internalListener.onError(AIError.build(9999, errMsg));
            }

            private void notifyErrorWithMsg() {
                internalListener.onError(AIError.build(9999, errMsg));
            }

            private void notifyEnd() {
                internalListener.onStatus(new TTSEndStatus(10000));
            }

            private void notifyEndCleared() {
                internalListener.onStatus(new TTSEndStatus(10000));
            }

            private void notifyRecognizing() {
                internalListener.onStatus(new TTSEndStatus(10001, errMsg));
            }
        });
        return options;
    }

    /**
     * With a salt, base64-decodes and AES-decrypts with the key derived by KeyUtil; a null AES
     * result becomes an empty string. Without a salt the text is returned unchanged.
     */
    private String decrypt(String ciphertext, String token) {
        String decrypted = ciphertext;
        if (!TextUtils.isEmpty(token)) {
            String key = KeyUtil.deriveKey(token);
            byte[] message = AES.decrypt(Base64.decode(ciphertext, Base64.DEFAULT), key);
            if (message == null) {
                decrypted = "";
            } else {
                decrypted = new String(message);
            }
        }
        return decrypted;
    }


}
