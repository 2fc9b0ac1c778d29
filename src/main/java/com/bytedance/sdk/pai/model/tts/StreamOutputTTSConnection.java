/*
 * Runs one text-to-speech request over a WebSocket and streams the returned audio back to a
 * caller. sendTTSMessage builds the URL and hands it to a RetryTask. The socket listener then
 * sends a start-connection event and waits for the server's connection-started event. After that
 * it sends the text with the configured params and turns each TTS response event into speech
 * chunks until a negative sequence ends the stream. When the handshake gives a salt, every frame
 * is encrypted or decrypted through CryptoUtils with it. Socket callbacks update shared volatile
 * state and post caller-facing callbacks to the main looper through a wrapping listener, which
 * also drives optional auto-play.
 */
package com.bytedance.sdk.pai.model.tts;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.bytedance.sdk.djx.net.io.ByteString;
import com.bytedance.sdk.djx.net.k3.HttpUrl;
import com.bytedance.sdk.djx.net.k3.Request;
import com.bytedance.sdk.djx.net.k3.Response;
import com.bytedance.sdk.djx.net.k3.WebSocket;
import com.bytedance.sdk.djx.net.k3.WebSocketListener;
import com.bytedance.sdk.pai.interfaces.IPAITTSCompletionsListener;
import com.bytedance.sdk.pai.interfaces.IPAITTSConnection;
import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.model.PAIOthers;
import com.bytedance.sdk.pai.model.PAIUnlockModel;
import com.bytedance.sdk.pai.model.RetryConfig;
import com.bytedance.sdk.pai.model.WSEndStatus;
import com.bytedance.sdk.pai.model.tts.widget.IPAIStreamAudioPlayer;
import com.bytedance.sdk.pai.model.tts.widget.PAIAudioPlayerManager;
import com.bytedance.sdk.pai.proguard.params.CommonParams;
import com.bytedance.sdk.pai.proguard.api.EventReporter;
import com.bytedance.sdk.pai.proguard.api2.ApiPaths;
import com.bytedance.sdk.pai.proguard.endpoints.RetryTask;
import com.bytedance.sdk.pai.proguard.endpoints.WsListenerHolder;
import com.bytedance.sdk.pai.utils.CryptoUtils;
import com.bytedance.sdk.pai.utils.JSON;
import com.bytedance.sdk.pai.utils.Logger;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StreamOutputTTSConnection implements IPAITTSConnection {

    /**
     * The caller's listener; socket code never calls it directly, only through the wrapping
     * listener below.
     */
    IPAITTSCompletionsListener userListener;
    /**
     * Wrapper that every notify method calls on the main thread; it adds auto-play handling and
     * event reporting around the caller's callbacks.
     */
    IPAITTSCompletionsListener listener = new IPAITTSCompletionsListener() {
        @Override
        public void onStart(PAIOthers others) {
            // The player is created only when auto-play is on, which is why onError and onEnd
            // null-check it.
            if (config.getAutoPlay()) {
                audioPlayer = PAIAudioPlayerManager.INSTANCE.getAudioPlayer(config.getEncoding());
                audioPlayer.init();
                audioPlayer.play();
            }
            userListener.onStart(others);
            EventReporter.reportTtsOnStart(ApiPaths.voiceStreamSynthesisUrl());
        }

        @Override
        public void onMessage(PAITTSSpeechEvent details, PAITTSSpeechModel result) {
            // Speech data arrives as Base64 text, decoded with flag 0 (Base64.DEFAULT); null
            // results and empty chunks are not queued.
            if (config.getAutoPlay() && result != null && !result.getSpeechData().isEmpty()) {
                audioPlayer.enqueue(Base64.decode(result.getSpeechData(), 0));
            }
            userListener.onMessage(details, result);
            // Reports the first-speech event once per connection, on the first message whether or
            // not it carried audio.
            if (firstSpeech) {
                EventReporter.reportTtsFirstSpeech(ApiPaths.voiceStreamSynthesisUrl());
                firstSpeech = false;
            }
        }

        @Override
        public void onError(PAIError error) {
            // Stops and releases the auto-play player before the caller hears of the error.
            if (audioPlayer != null) {
                audioPlayer.stop();
                audioPlayer.release();
            }
            userListener.onError(error);
        }

        @Override
        public void onEnd(WSEndStatus code) {
            // On an end the player is told its input is complete instead of being stopped.
            if (audioPlayer != null) {
                audioPlayer.sentenceComplete();
                audioPlayer.complete();
            }
            userListener.onEnd(code);
        }
    };
    /**
     * Set in onOpen and cleared by finish and resetState; onFailure reads it to tell whether the
     * socket ever opened.
     */
    private volatile WebSocket webSocket = null;
    private PAITTSMessage ttsMessage;
    private RetryTask retryTask;
    PAIUnlockModel unlockModel;
    StreamOutputTTSConfig config;
    IPAIStreamAudioPlayer audioPlayer;
    /**
     * One-shot guard: cleared by the first accepted sendTTSMessage, so a connection serves a
     * single message.
     */
    private volatile boolean valid = true;
    /**
     * Set by finish; once true, later socket messages and failures are dropped, so no further end
     * or error is posted from them.
     */
    private volatile boolean ended = false;
    /**
     * Every caller callback is posted here so it runs on the main thread.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());
    private RetryConfig retryConfig;

    public StreamOutputTTSConnection(PAIUnlockModel unlockModel, StreamOutputTTSConfig config, IPAITTSCompletionsListener listener) {
        this.unlockModel = unlockModel;
        this.config = config;
        this.userListener = listener;
        // Passed to the RetryTask created in sendTTSMessage.
        this.retryConfig = config.getRetryConfig();
    }

    @Override
    public boolean isValid() {
        return valid;
    }

    @Override
    public void sendTTSMessage(PAITTSMessage message) {
        // A null message, or any call after the first accepted one, is ignored without a callback.
        if (message == null || !valid) return;
        String path = ApiPaths.voiceStreamSynthesisUrl();
        valid = false;
        // Start of the timing used for ws_conn_cost and end_cost; retries do not reset it.
        startTime = System.currentTimeMillis();
        this.ttsMessage = message;

        //url拼接
        Map<String, String> params = CommonParams.getQueryParams();
        // Query parameters from CommonParams are added to the synthesis URL; entries with an empty
        // key are skipped.
        HttpUrl.Builder urlBuilder = HttpUrl.parse(path).newBuilder();
        for (String key : params.keySet()) {
            if (!TextUtils.isEmpty(key)) {
                urlBuilder.addQueryParameter(key, params.get(key));
            }
        }
        EventReporter.reportInvokeAigcApi(path, null);
        Request request = new Request.Builder()
                .get()
                .url(urlBuilder.build())
                .build();
        // The RetryTask owns connecting; each attempt gets a fresh listener from newWsListener.
        retryTask = new RetryTask(request, newWsListener(), retryConfig);
        retryTask.execute();
    }

    /**
     * Taken from the X-Salt handshake header; when non-empty it is the key for decrypting received
     * frames and encrypting sent ones.
     */
    private String salt = null;
    private String requestId = "";
    private long startTime = 0L;
    private long wsConnCost = 0L;
    /**
     * Both start as TTS_RESULT_WS_FAILED; wsResult becomes success on a connection-started event
     * and endStatus on the final speech chunk, while other terminal paths overwrite them.
     */
    private int wsResult = TTSConstants.TTS_RESULT_WS_FAILED;
    private int endStatus = TTSConstants.TTS_RESULT_WS_FAILED;
    private boolean firstSpeech = true;

    @Override
    public void shutUp() {
        // Affects only the auto-play player; the socket and the caller's callbacks are left as
        // they are.
        if (audioPlayer != null) {
            audioPlayer.stop();
            audioPlayer.release();
        }
    }

    /**
     * Prepares for a retry: clears the per-attempt metrics and closes the current socket with
     * normal-closure code 1000 before a new attempt opens another.
     */
    private void resetState() {
        wsConnCost = 0L;
        wsResult = TTSConstants.TTS_RESULT_WS_FAILED;
        endStatus = TTSConstants.TTS_RESULT_WS_FAILED;
        if (webSocket != null) {
            webSocket.close(1000, "disconnect");
            webSocket = null;
        }
    }

    /**
     * Common terminal step: reports metrics, sets ended so the socket listener drops later frames,
     * and drops the socket reference without closing it.
     */
    private void finish() {
        reportRequestEnd();
        ended = true;
        webSocket = null;
    }

    private void reportRequestEnd() {
        // Example: startTime 1000 and now 3500 give end_cost 2500; ws_conn_cost and tts_conn_cost
        // both carry the same handshake time.
        JSONObject object = new JSONObject();
        try {
            object.put("event_name", "csj_ai_sdk_ws_request_end");
            object.put("relativePath", ApiPaths.voiceStreamSynthesisUrl());
            object.put("ws_conn_cost", wsConnCost);
            object.put("tts_conn_cost", wsConnCost);
            object.put("end_cost", System.currentTimeMillis() - startTime);
            // Only one text message is sent per connection, so the count is fixed at 1.
            object.put("msg_send_cnt", 1);
            object.put("ws_result", wsResult);
            object.put("end_status", endStatus);
            // Copied to a local so the null check and the call use the same task.
            RetryTask coreTask = this.retryTask;
            object.put("retry_cnt", coreTask != null ? coreTask.getRetryCount() : 0);
        } catch (JSONException e) {
            // ignore
        }
        Logger.logDebugTagged("StreamOutputTTSConnection", "onWSRequestEnd : " + object);
        EventReporter.reportWsRequestEnd(object);
    }

    /**
     * Payload of the start-connection event: the common parameters plus unlock_type and order_id
     * when the unlock model has non-empty values.
     */
    private JSONObject buildParams() {
        Map<String, String> params = CommonParams.getCommonParams();
        JSONObject jsonObject = new JSONObject();
        try {
            for (String key : params.keySet()) {
                if (!TextUtils.isEmpty(key)) {
                    jsonObject.put(key, params.get(key));
                }
            }
            if (!TextUtils.isEmpty(unlockModel.getUnlockType())) {
                jsonObject.put("unlock_type", unlockModel.getUnlockType());
            }
            if (!TextUtils.isEmpty(unlockModel.getMediaConsumeId())) {
                jsonObject.put("order_id", unlockModel.getMediaConsumeId());
            }
        } catch (JSONException ignored) {

        }
        return jsonObject;
    }

    /**
     * Used by failConnection; ends with status 10003, the same code as an unusable speech
     * response.
     */
    private void notifyEndStatus() {
        listener.onEnd(new WSEndStatus(10003));
    }

    private void failConnection() {
        endStatus = TTSConstants.TTS_RESULT_CONNECTION_FAILED;
        finish();
        // Metrics are recorded and ended is set before the end callback is queued.
        mainHandler.post(this::notifyEndStatus);
    }

    /**
     * Turns a TTS response frame into the speech chunk and a last-chunk flag. The payload field is
     * itself a JSON string; its data object must have a sequence, and a negative sequence marks
     * the final chunk, e.g. "5" gives false and "-5" gives true. A missing layer or empty sequence
     * returns null.
     */
    private static Pair<PAITTSSpeechModel, Boolean> parseSpeechPair(String cipherText) {
        JSONObject response = JSON.build(cipherText);
        if (response == null) return null;
        JSONObject payloadJson = JSON.build(response.optString("payload"));
        if (payloadJson == null) return null;
        JSONObject data = payloadJson.optJSONObject("data");
        if (data == null) return null;
        String binaryData = data.optString("binary_data_base64");
        String sequence = data.optString("sequence");
        if (TextUtils.isEmpty(sequence)) return null;
        int seq = Integer.parseInt(sequence);
        PAITTSSpeechModel resultData = new PAITTSSpeechModel();
        resultData.setSpeechData(binaryData);
        return new Pair<>(resultData, seq < 0);
    }

    /**
     * Each connection attempt gets its own holder and listener, so a retry never shares the
     * retried attempt's listener object.
     */
    private WsListenerHolder newWsListener() {
        WsListenerHolder holder = new WsListenerHolder();
        holder.setListener(new WebSocketListener() {

            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);
                // The socket and both headers are stored before the first send, because
                // buildEventMessage encrypts with salt.
                StreamOutputTTSConnection.this.webSocket = webSocket;
                requestId = response.header("X-Tt-Logid", "");
                salt = response.header("X-Salt");
                StreamOutputTTSConnection.this.webSocket.send(buildEventMessage(WEBSOCKET_EVENT_START_CONNECTION, buildParams(), null));
                // Time from sendTTSMessage to open, which includes earlier retried attempts since
                // startTime is not reset.
                wsConnCost = System.currentTimeMillis() - startTime;
                Logger.logInfoTagged("StreamOutputTTSConnection", "StreamOutputTTSConnection onOpen: logId = " + requestId);
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                super.onMessage(webSocket, bytes);
                // Frames that arrive after finish are dropped.
                if (ended) return;
                String cipherText;
                // With a salt the frame text is decrypted through signPayload; otherwise it is
                // read as plain UTF-8 JSON.
                if (salt != null && !salt.isEmpty()) {
                    cipherText = signPayload(bytes.utf8(), salt);
                } else {
                    cipherText = bytes.utf8();
                }
                JSONObject response = JSON.build(cipherText);
                // A frame that does not parse as JSON ends the connection with a connection-failed
                // status.
                if (response == null) {
                    failConnection();
                    return;
                }
                // A missing event field reads as 0, which no case matches, so it takes the default
                // retry-or-fail branch.
                int event = response.optInt("event");
                Logger.logInfoTagged("StreamOutputTTSConnection", "StreamOutputTTSConnection receive event code = " + event);
                switch (event) {
                    case WEBSOCKET_EVENT_CONNECTION_STARTED:
                        // The server accepted the session; the caller's onStart is queued, then
                        // the text request is sent.
                        mainHandler.post(this::notifyStart);
                        wsResult = TTSConstants.TTS_RESULT_SUCCESS;
                        JSONObject message = new JSONObject();
                        // Each configured param is sent as its string form and the message text is
                        // added under speed_text; a JSONException stops the copy and the partial
                        // object is still sent.
                        Iterator<String> iterator = config.getParams().keys();
                        try {
                            while (iterator.hasNext()) {
                                String key = iterator.next();
                                message.put(key, config.getParams().get(key).toString());
                            }
                            message.put("speed_text", ttsMessage.getMessage());
                        } catch (JSONException ignored) {

                        }
                        StreamOutputTTSConnection.this.webSocket.send(buildEventMessage(WEBSOCKET_EVENT_SEND_TEXT, message, null));
                        break;
                    case WEBSOCKET_EVENT_TTS_FAIL:
                        // The end_status values 6, 7 and 5 used here and below are reported as
                        // they stand.
                        endStatus = 6;
                        finish();
                        mainHandler.post(this::notifyTtsFailEnd);
                        break;
                    case WEBSOCKET_EVENT_INTERNAL_ERROR:
                        endStatus = 7;
                        // Retried only if the connection has not ended and the RetryTask accepts
                        // this event; otherwise the connection ends with status 10004.
                        if (!ended && retryTask != null && retryTask.shouldRetry(event)) {
                            Logger.logInfoTagged("StreamOutputTTSConnection", "can retry event = " + event);
                            // 重置状态，启动重连流程
                            holder.setRetrying(false);
                            // The old socket is closed before retry opens a new one with a fresh
                            // listener, and the old holder is marked as not retrying.
                            resetState();
                            retryTask.retry(event, newWsListener());
                        } else {
                            finish();
                            mainHandler.post(this::notifyTimeoutEnd);
                        }
                        break;
                    case WEBSOCKET_EVENT_SESSION_FAILED:
                        wsResult = TTSConstants.TTS_RESULT_CONNECTION_FAILED;
                        finish();
                        mainHandler.post(this::notifyParamsError);
                        break;
                    case WEBSOCKET_EVENT_TTS_RESPONSE:
                        // Parsed again from the decrypted text to pull out the audio and the
                        // last-chunk flag.
                        Pair<PAITTSSpeechModel, Boolean> result = parseSpeechPair(cipherText);
                        if (result == null) {
                            // A response without usable data ends the stream with 10003.
                            mainHandler.post(this::notifyEndTerminated);
                            endStatus = TTSConstants.TTS_RESULT_CONNECTION_FAILED;
                            finish();
                        } else {
                            // The chunk is queued before the end callback, so the caller receives
                            // the final audio first.
                            mainHandler.post(() -> notifyMessage(result));
                            if (result.second) {
                                mainHandler.post(this::notifyEndCancelled);
                                endStatus = TTSConstants.TTS_RESULT_SUCCESS;
                                finish();
                            }
                        }
                        break;
                    default:
                        // Any other event code, including 0, is retried when allowed, else the
                        // connection fails.
                        if (!ended && retryTask != null && retryTask.shouldRetry(event)) {
                            Logger.logInfoTagged("StreamOutputTTSConnection", "can retry event = " + event);
                            // 重置状态，启动重连流程
                            holder.setRetrying(false);
                            resetState();
                            retryTask.retry(event, newWsListener());
                        } else {
                            StreamOutputTTSConnection.this.failConnection();
                        }
                        break;
                }
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                super.onFailure(webSocket, t, response);
                Logger.logDebugTagged("StreamOutputTTSConnection", "on Failure, isEnd = " + ended + " ,response = " + (response != null ? response.toString() : null));
                if (ended) return;
                endStatus = 5;
                // Must be read before finish, which nulls the field.
                boolean opened = StreamOutputTTSConnection.this.webSocket != null;
                finish();
                // A socket that was still null before finish means it never opened, so the failure
                // is sent as an error, not as an end status.
                if (!opened) {
                    mainHandler.post(this::notifyError);
                } else {
                    mainHandler.post(this::notifyEndClosed);
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                super.onClosing(webSocket, code, reason);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                super.onClosed(webSocket, code, reason);
            }

            // details is always null for streamed chunks.
            private void notifyMessage(Pair<PAITTSSpeechModel, Boolean> result) {
                listener.onMessage(null, result.first);
            }

            private void notifyError() {
                listener.onError(PAIError.build(-4, PAIError.msg(-4)));
            }

            private void notifyTimeoutEnd() {
                listener.onEnd(new WSEndStatus(10004));
            }

            private void notifyTtsFailEnd() {
                listener.onEnd(new WSEndStatus(10001));
            }

            private void notifyEndCancelled() {
                listener.onEnd(new WSEndStatus(10000));
            }

            private void notifyEndTerminated() {
                listener.onEnd(new WSEndStatus(10003));
            }

            private void notifyParamsError() {
                listener.onError(PAIError.build(-6, "web socket params error"));
            }

            private void notifyStart() {
                listener.onStart(new PAIOthers().setRequestId(requestId));
            }

            private void notifyEndClosed() {
                listener.onEnd(new WSEndStatus(10001));
            }
        });
        return holder;
    }

    /**
     * Event codes of the frame protocol; -1 and 200 are sent, the rest are received.
     */
    private static final int WEBSOCKET_EVENT_START_CONNECTION = -1;
    private static final int WEBSOCKET_EVENT_SESSION_FAILED = -3;
    private static final int WEBSOCKET_EVENT_CONNECTION_STARTED = -2;
    private static final int WEBSOCKET_EVENT_SEND_TEXT = 200;
    private static final int WEBSOCKET_EVENT_TTS_RESPONSE = 352;
    private static final int WEBSOCKET_EVENT_TTS_FAIL = -99;
    private static final int WEBSOCKET_EVENT_INTERNAL_ERROR = -98;

    /**
     * Builds one outgoing frame: event code, payload serialized as a JSON string, ext keys merged
     * at the top level, then encrypted when a salt is set. Example: event 200 with payload
     * {"a":"b"} becomes {"event":200,"payload":"{\"a\":\"b\"}"} before encryption.
     */
    private String buildEventMessage(int event, JSONObject payload, JSONObject ext) {
        JSONObject header = new JSONObject();
        try {
            header.put("event", event);
            if (payload != null) {
                header.put("payload", payload.toString());
            }
            if (ext != null) {
                Iterator<String> iterator = ext.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    header.put(key, ext.get(key));
                }
            }
        } catch (JSONException ignored) {
        }

        Logger.logInfoTagged("StreamOutputTTSConnection", "StreamOutputTTSConnection send event code = " + event);
        return encodePayload(header.toString(), salt);
    }

    /**
     * Decrypts Base64 cipher text with the given key; an empty or null key returns the input
     * unchanged.
     */
    private String signPayload(String cipherText, String aesKey) {
        if (!TextUtils.isEmpty(aesKey)) {
            return CryptoUtils.decryptBase64(cipherText, aesKey);
        }
        return cipherText;
    }

    /**
     * Encrypts the text to Base64 with the given key; an empty or null key returns the text as is.
     */
    private String encodePayload(String cipherText, String aesKey) {
        if (!TextUtils.isEmpty(aesKey)) {
            return CryptoUtils.encryptBase64(cipherText, aesKey);
        }
        return cipherText;
    }

}
