/*
 * Streams text to a bidirectional text-to-speech service over a WebSocket and relays the audio
 * events that come back to a caller's listener, optionally playing them. The first accepted
 * sendTTSMessage queues its message and opens the socket. On open the code sends event -1 with
 * common params, answers server event 50 with event 100 carrying the config params, and only after
 * event 150 drains the queue as event 200 text or event 102 finish frames. Incoming frames are
 * decrypted with the X-Salt header value when one is present and dispatched by event code. Every
 * listener callback is posted to the main thread through internalListener, which drives the audio
 * player before calling the user's listener. finishConnection ends the session, closes the socket
 * and reports timing and result counters, while retryable codes reconnect through RetryWebSocket
 * after resetConnection.
 */
package com.bytedance.sdk.pai.model.tts;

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
import com.bytedance.sdk.pai.interfaces.IPAITTSCompletionsListener;
import com.bytedance.sdk.pai.interfaces.IPAITTSConnection;
import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.model.PAIOthers;
import com.bytedance.sdk.pai.model.PAIUnlockModel;
import com.bytedance.sdk.pai.model.RetryConfig;
import com.bytedance.sdk.pai.model.WSEndStatus;
import com.bytedance.sdk.pai.model.tts.widget.IPAIStreamAudioPlayer;
import com.bytedance.sdk.pai.model.tts.widget.PAIAudioPlayerManager;
import com.bytedance.sdk.pai.proguard.api.EventReporter;
import com.bytedance.sdk.pai.proguard.api2.ApiPaths;
import com.bytedance.sdk.pai.proguard.net.RetryWebSocket;
import com.bytedance.sdk.pai.proguard.net.WebSocketListenerProxy;
import com.bytedance.sdk.pai.proguard.params.ApiHeaders;
import com.bytedance.sdk.pai.proguard.response.TTSResponse;
import com.bytedance.sdk.pai.utils.CryptoUtils;
import com.bytedance.sdk.pai.utils.JSON;
import com.bytedance.sdk.pai.utils.JsonUtils;
import com.bytedance.sdk.pai.utils.Logger;
import com.google.gson.JsonSyntaxException;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tts 流式 socket 连接
 * Manages WebSocket connection to Tts server.
 */
public class StreamIOTTSConnection implements IPAITTSConnection {

    private static final String TAG = "StreamIOTTSConnection";


    PAIUnlockModel unlockModel;
    StreamIOTTSConfig config;
    IPAITTSCompletionsListener userListener;
    /**
     * Set only in internalListener.onStart when auto play is on; onEnd, onError and shutUp check
     * it for null before use.
     */
    IPAIStreamAudioPlayer audioPlayer;

    /**
     * Every call into this listener comes through a mainHandler post, so these callbacks run on
     * the main thread. Each one updates the auto-play player first and then forwards to
     * userListener.
     */
    IPAITTSCompletionsListener internalListener = new IPAITTSCompletionsListener() {
        @Override
        public void onStart(PAIOthers other) {
            if (config.getAutoPlay()) {
                // The player is chosen by the configured encoding and started before any audio is
                // enqueued into it.
                audioPlayer = PAIAudioPlayerManager.INSTANCE.getAudioPlayer(config.getEncoding());
                audioPlayer.init();
                audioPlayer.play();
            }
            userListener.onStart(other);
            EventReporter.reportTtsOnStart(ApiPaths.voiceStreamBidirectionUrl());
        }

        @Override
        public void onMessage(PAITTSSpeechEvent eventType, PAITTSSpeechModel speechModel) {
            if (config.getAutoPlay()) {
                if (eventType == PAITTSSpeechEvent.TTS_RESPONSE) {
                    // Empty chunks are skipped; speechData is Base64 text and is decoded to raw
                    // bytes before the player gets it.
                    if (speechModel != null && !speechModel.getSpeechData().isEmpty()) {
                        audioPlayer.enqueue(Base64.decode(speechModel.getSpeechData(), Base64.DEFAULT));
                    }
                } else if (eventType == PAITTSSpeechEvent.TTS_SENTENCE_END) {
                    // Marks a sentence boundary for the player; only TTS_RESPONSE events carry
                    // audio.
                    audioPlayer.sentenceComplete();
                }
            }

            // Sentence start and end events pass a null model, so only the first real audio chunk
            // triggers this report. The flag then stays false, even across retries.
            if (firstSpeechPending && speechModel != null) {
                EventReporter.reportTtsFirstSpeech(ApiPaths.voiceStreamBidirectionUrl());
                firstSpeechPending = false;
            }
            userListener.onMessage(eventType, speechModel);
        }

        @Override
        public void onEnd(WSEndStatus status) {
            // Tells the player no more data follows, unlike onError, which stops and releases it.
            if (config.getAutoPlay() && audioPlayer != null) {
                audioPlayer.complete();
            }
            userListener.onEnd(status);
        }

        @Override
        public void onError(PAIError error) {
            // Runs whether or not auto play is on, since the player is only non-null when auto
            // play created it.
            if (audioPlayer != null) {
                audioPlayer.stop();
                audioPlayer.release();
            }
            userListener.onError(error);
        }
    };

    /**
     * Assigned in onOpen and cleared by finishConnection and resetConnection; it is volatile
     * because caller threads and socket callbacks both read it.
     */
    private volatile WebSocket webSocket = null;
    /**
     * Turns false once a STREAM_FINISH message is accepted or the session finishes; sendTTSMessage
     * drops messages after that.
     */
    private volatile boolean valid = true;
    /**
     * Set only by finishConnection; after that, incoming frames and failures are ignored and
     * queued messages are discarded.
     */
    private volatile boolean isEnd = false;

    /**
     * 0 before any send, 1 once a connection is requested or reset, then the last state code from
     * the server such as 50, 150 or 152. Several paths branch on whether it equals 1 or 150.
     */
    private volatile int lastEvent = 0;

    /**
     * Messages wait here until lastEvent reaches 150, then sendQueuedMessages sends them in
     * arrival order.
     */
    private final LinkedBlockingQueue<PAITTSMessage> messageQueue = new LinkedBlockingQueue<>();
    Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Read from the X-Tt-Logid response header and handed to onStart as the request id.
     */
    private String logId = ""; //日志Id，可以用来反查错误
    /**
     * Null until onOpen reads X-Salt; when non-empty, every outgoing and incoming frame is
     * encrypted or decrypted with it.
     */
    private String salt = null;


    /**
     * Set on the first accepted message and not reset on retry, so all reported costs count from
     * the first send.
     */
    private long startTime = 0;
    private long wsConnCost = 0;
    private long ttsConnCost = 0;

    /**
     * Counts every accepted message, including the STREAM_FINISH one, and is reported as
     * msg_send_cnt.
     */
    private final AtomicInteger msgSendCount = new AtomicInteger();
    /**
     * Result codes for the end report; 2 is the initial and reset value, and the event handlers
     * overwrite them with other codes.
     */
    private int wsResult = 2;
    private int ttsResult = 2;
    private int endStatus = 2;

    private RetryConfig retryConfig;
    private RetryWebSocket retryTask;
    private boolean firstSpeechPending = true;


    /**
     * Only stores its inputs; no connection is opened until the first message is sent.
     */
    public StreamIOTTSConnection(PAIUnlockModel unlockModel, StreamIOTTSConfig config, IPAITTSCompletionsListener listener) {
        this.unlockModel = unlockModel;
        this.config = config;
        this.userListener = listener;
        this.retryConfig = config.getRetryConfig();
    }

    @Override
    public boolean isValid() {
        return valid;
    }


    @Override
    public void sendTTSMessage(PAITTSMessage message) {
        // Null messages and messages sent after finishing or ending are dropped without notice.
        if (message == null || !valid) {
            return;
        }
        // Queued before the connection starts, so it is sent in order once the session reaches
        // event 150.
        messageQueue.add(message);
        // build connection
        if (lastEvent == 0) {
            // Moving lastEvent from 0 to 1 makes only the first accepted message open the socket.
            lastEvent = 1; //req connection
            startTime = System.currentTimeMillis();
            startWebSocket();
        }
        if (message.getType() == PAITTSMessage.TTSMegType.STREAM_FINISH) {
            // After the finish message is queued, any later message is rejected by the check
            // above.
            valid = false;
        }
        // The drain call that follows sends nothing until lastEvent is 150, so early messages stay
        // queued.
        msgSendCount.addAndGet(1);
        //send queued messages if the session has already started
        sendQueuedMessages();
    }

    /**
     * Stops and releases local playback only; the socket and the listener callbacks keep running.
     */
    @Override
    public void shutUp() {
        if (audioPlayer != null) {
            audioPlayer.stop();
            audioPlayer.release();
        }
    }

    /**
     * Builds a GET request from the bidirectional path plus each query param with a non-empty key;
     * for example params {a=1, ""=x} add only ?a=1.
     */
    private void startWebSocket() {
        String path = ApiPaths.voiceStreamBidirectionUrl();
        Map<String, String> headers = ApiHeaders.getQueryParams();
        // adding query parameters
        HttpUrl.Builder httpUrlBuilder = HttpUrl.parse(path).newBuilder();
        for (String key : headers.keySet()) {
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            httpUrlBuilder.addQueryParameter(key, headers.get(key));
        }
        EventReporter.reportInvokeAigcApi(path, null);
        Request request = new Request.Builder()
                .get()
                .url(httpUrlBuilder.build())
                .build();

        // RetryWebSocket performs this connect and any later retry; it is given the listener proxy
        // built here.
        retryTask = new RetryWebSocket(request, createSocketListener(), retryConfig);
        retryTask.connect();
    }


    /**
     * Returns a new proxy on each call. On retry the current proxy is marked inactive with
     * setActive(false), and a new one is created for the new connection.
     */
    private WebSocketListenerProxy createSocketListener() {
        WebSocketListenerProxy socketListener = new WebSocketListenerProxy();
        socketListener.setListener(new WebSocketListener() {

            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);

                // Kept in the field so sendQueuedMessages and the event handlers can send on it.
                StreamIOTTSConnection.this.webSocket = webSocket;
                logId = response.header("X-Tt-Logid", ""); //log Id field name
                // Read before the first send below, so buildEventMessage already encrypts the
                // common-params frame when a salt is present.
                salt = response.header("X-Salt"); //加密盐值
                // Milliseconds from the first send until the socket opened.
                wsConnCost = System.currentTimeMillis() - startTime;
                //connection build success, send common params
                webSocket.send(buildEventMessage(-1, buildCommonParams(), null));
                Logger.logInfoTagged(TAG, "StreamIOTTSConnection onOpen: logId = " + logId);

            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                super.onMessage(webSocket, bytes);
                // Frames that arrive after the session finished are discarded.
                if (isEnd) {
                    return; //已经结束，直接吐掉
                }
                // With no salt the frame text is used as is; otherwise it is Base64-decrypted with
                // the salt first.
                String originData = decodePayload(bytes.utf8(), salt); //data whether encode, tag by X-Salt
                JSONObject json = JSON.build(originData);
                if (json != null) {
                    // optInt yields 0 when "event" is missing, which falls to the default branch.
                    int event = json.optInt("event");
                    String payloadString = json.optString("payload");

                    Logger.logInfoTagged(TAG, "StreamIOTTSConnection receive event code = " + event);
                    switch (event) {
                        // Replies with event 1 and no payload.
                        case -2:
                            StreamIOTTSConnection.this.webSocket.send(buildEventMessage(1, null, null));
                            break;
                        // Records the socket result and sends the configured params as event 100;
                        // the session is not ready until event 150.
                        case 50:
                            lastEvent = event;
                            wsResult = 1;
                            StreamIOTTSConnection.this.webSocket.send(buildEventMessage(100, buildParams(), null));
                            break;
                        // Reports a session error and ends without retry.
                        case 153:
                            lastEvent = event;
                            wsResult = 4;
                            mainHandler.post(() -> {
                                internalListener.onError(PAIError.build(-4, "tts session failed"));
                            });
                            finishConnection();
                            break;
                        // Records a failed service result and ends without retry.
                        case 51:
                            lastEvent = event;
                            ttsResult = 3;
                            mainHandler.post(() -> {
                                internalListener.onError(PAIError.build(-4, "tts connection failed"));
                            });
                            finishConnection();
                            break;
                        // The session is ready: onStart gets logId as the request id. The queue is
                        // drained here because earlier sendTTSMessage calls returned without
                        // sending while lastEvent was not 150.
                        case 150:
                            lastEvent = event;
                            ttsResult = 1;
                            mainHandler.post(() -> {
                                internalListener.onStart(new PAIOthers().setRequestId(logId));
                            });
                            //send next message
                            sendQueuedMessages();
                            break;
                        // Normal completion, reported as end status 10000 and endStatus 1.
                        case 152:
                            lastEvent = event;
                            mainHandler.post(() -> {
                                internalListener.onEnd(new WSEndStatus(10000));
                            });
                            endStatus = 1;
                            finishConnection();
                            break;
                        // An audio chunk whose payload cannot be parsed aborts the whole session,
                        // and the return skips any further handling.
                        case 352:
                            PAITTSSpeechModel speechModel = parseSpeechModel(originData);
                            if (speechModel == null) {
                                abortSession();
                                return;
                            }
                            mainHandler.post(() -> {
                                internalListener.onMessage(PAITTSSpeechEvent.TTS_RESPONSE, speechModel);
                            });
                            break;
                        case 351:
                            mainHandler.post(() -> {
                                internalListener.onMessage(PAITTSSpeechEvent.TTS_SENTENCE_END, null);
                            });
                            break;
                        // ttsConnCost is overwritten on each sentence start, so the report holds
                        // the time from startTime to the latest one.
                        case 350:
                            mainHandler.post(() -> {
                                internalListener.onMessage(PAITTSSpeechEvent.TTS_SENTENCE_START, null);
                            });
                            ttsConnCost = System.currentTimeMillis() - startTime;
                            break;
                        // If the retry task allows it, the code reconnects; otherwise it reports
                        // error -8 and ends, leaving endStatus 7 in the report.
                        case -98:
                            endStatus = 7;
                            if (!isEnd && retryTask != null && retryTask.canRetry(event)) {
                                Logger.logInfoTagged(TAG, "can retry event = " + event);
                                // The old listener is deactivated and the state reset before the
                                // retry, so late frames from the old socket do not act. The return
                                // skips finishConnection.
                                socketListener.setActive(false);
                                resetConnection();
                                retryTask.retry(event, createSocketListener()); //重新执行连接, 需要reset相关信息
                                return;
                            }
                            mainHandler.post(() -> {
                                internalListener.onError(PAIError.build(-8, PAIError.msg(-8)));
                            });
                            finishConnection();
                            break;
                        // Reported as a params error with code -6 and never retried.
                        case -3:
                            lastEvent = event;
                            wsResult = 3;
                            //参数错误，无法重试
                            mainHandler.post(() -> {
                                internalListener.onError(PAIError.build(-6, "web socket params error"));
                            });
                            finishConnection();
                            break;
                        // If the session had already started (lastEvent 150), this counts as end
                        // status 10001. Otherwise the payload is parsed into an error that is
                        // passed to onError.
                        case -99:
                            endStatus = 6;
                            if (lastEvent == 150) {
                                mainHandler.post(() -> {
                                    internalListener.onEnd(new WSEndStatus(10001));
                                });
                                finishConnection();
                            } else {
                                TTSResponse errorResp = new TTSResponse<>();
                                try {
                                    errorResp.parseComm(new JSONObject(payloadString));
                                } catch (JSONException e) {
                                    throw new RuntimeException(e);
                                }
                                mainHandler.post(() -> {
                                    internalListener.onError(errorResp.getError());
                                });
                                finishConnection();
                            }
                            break;
                        // Unknown codes reconnect if the retry task allows it; otherwise
                        // abortSession ends the session.
                        default:
                            if (!isEnd && retryTask != null && retryTask.canRetry(event)) {
                                Logger.logInfoTagged(TAG, "can retry event = " + event);
                                socketListener.setActive(false);
                                resetConnection();
                                retryTask.retry(event, createSocketListener()); //重新执行连接, 需要reset相关信息
                                return;
                            }
                            abortSession();
                            break;
                    }
                } else {
                    // A frame that does not parse as JSON also aborts the session.
                    abortSession();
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

            // Network failure. If lastEvent is still 1 (the handshake never got past connecting,
            // including after a reset), it is reported as error -4. Any later state is reported as
            // end status 10001.
            @Override
            public void onFailure(WebSocket webSocket, Throwable throwable, Response response) {
                super.onFailure(webSocket, throwable, response);
                //networking error
                Logger.logDebugTagged(TAG, "on Failure, isEnd = " + isEnd + " throwable =  "
                        + throwable.toString() + " ,response = " + (response != null ? response.toString() : null));
                if (isEnd) {
                    return;
                }
                endStatus = 5;
                finishConnection();
                // For example, a failure before event 50 arrives leaves lastEvent at 1 and yields
                // the -4 error; a failure after event 150 yields an end instead.
                if (lastEvent == 1) {
                    PAIError msg = PAIError.build(-4, PAIError.msg(-4) + ",end status code = " + endStatus);
                    mainHandler.post(() -> {
                        notifyError(msg);
                    });
                } else {
                    mainHandler.post(() -> {
                        notifyClosedEnd();
                    });
                }

            }

            private void notifyError(PAIError error) {
                internalListener.onError(error);
            }

            private void notifyClosedEnd() {
                internalListener.onEnd(new WSEndStatus(10001));
            }


        });
        return socketListener;
    }


    /**
     * reportRequestEnd runs first because it reads retryTask for retry_cnt; clearing retryTask
     * before it would always report 0 retries.
     */
    private void finishConnection() {
        reportRequestEnd();
        isEnd = true;
        valid = false;
        if (webSocket != null) {
            // Code 1000 is the normal WebSocket close code; clearing the field makes
            // sendQueuedMessages stop using the socket.
            webSocket.close(1000, "disconnect");
            webSocket = null;
        }
        retryTask = null;
    }

    /**
     * Sets endStatus to 3. A session that had started ends with status 10003; otherwise onError
     * gets error -2.
     */
    private void abortSession() {
        endStatus = 3;
        finishConnection();
        if (lastEvent == 150) {
            mainHandler.post(() -> {
                notifyTimeoutEnd();
            });
        } else {
            mainHandler.post(() -> {
                notifyParamsError();
            });
        }

    }

    /**
     * Puts lastEvent back to 1 so draining waits for the new session's event 150 and an early
     * failure counts as a connection error. The message queue, startTime, msgSendCount and
     * firstSpeechPending are kept.
     */
    private void resetConnection() {
        lastEvent = 1;
        ttsConnCost = 0;
        wsConnCost = 0;
        wsResult = 2;
        ttsResult = 2;
        endStatus = 2;
        //close old connection
        if (webSocket != null) {
            webSocket.close(1000, "disconnect");
            webSocket = null;
        }
    }

    /**
     * Sends queued {@link PAITTSMessage}s to Tts service. The session must be started
     * first.
     */
    public synchronized void sendQueuedMessages() {
        // Synchronized because both caller threads and the socket callback call this; it sends
        // nothing before the session reaches event 150.
        if (lastEvent != 150) {
            return;
        }
        while (!messageQueue.isEmpty()) {
            // Reads the field once, since another thread may clear it in the middle of the loop.
            WebSocket socket = webSocket;
            // Without a socket the loop stops and leaves messages queued. Once ended, it keeps
            // polling and discards them through the continue below.
            if (socket == null && !isEnd) {
                break;
            }
            PAITTSMessage message = messageQueue.poll();
            if (message == null || isEnd) {
                continue;
            }
            // MESSAGE becomes event 200 with a speed_text payload and STREAM_FINISH becomes event
            // 102; any other type is polled and dropped.
            if (message.getType() == PAITTSMessage.TTSMegType.MESSAGE) {
                socket.send(buildEventMessage(200, buildSpeedTextJson(message.getMessage()), null));
            } else if (message.getType() == PAITTSMessage.TTSMegType.STREAM_FINISH) {
                socket.send(buildEventMessage(102, null, null));
            }
        }

    }

    /**
     * The payload is stored as a JSON string, not a nested object. For example, event 200 with
     * {"speed_text":"hi"} gives {"event":200,"payload":"{\"speed_text\":\"hi\"}"}, which is then
     * encrypted if a salt exists. Every caller in this class passes a null header.
     */
    private String buildEventMessage(int event, JSONObject payload, JSONObject header) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("event", event);
            if (payload != null) {
                jsonObject.put("payload", payload.toString());
            }

            if (header != null) {
                Iterator<String> keys = header.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    jsonObject.put(key, header.get(key));
                }
            }

        } catch (JSONException e) {
            //ignore
        }
        Logger.logInfoTagged(TAG, "StreamIOTTSConnection send event code = " + event);
        return encodePayload(jsonObject.toString(), salt);
    }


    /**
     * Includes each common param with a non-empty key, and adds unlock_type and order_id only when
     * the unlock model has non-empty values.
     */
    private JSONObject buildCommonParams() {
        Map<String, String> params = ApiHeaders.getCommonParams();
        JSONObject jsonObject = new JSONObject();
        try {
            for (String key : params.keySet()) {
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                jsonObject.put(key, params.get(key));
            }
            if (!TextUtils.isEmpty(unlockModel.getUnlockType())) {
                jsonObject.put("unlock_type", unlockModel.getUnlockType());
            }
            if (!TextUtils.isEmpty(unlockModel.getMediaConsumeId())) {
                jsonObject.put("order_id", unlockModel.getMediaConsumeId());
            }
        } catch (JSONException e) {
            //ignore

        }
        return jsonObject;
    }

    /**
     * Each config param value is stored as its string form; for example, a number 1.2 is sent as
     * "1.2".
     */
    private JSONObject buildParams() {
        Iterator<String> extraParamsKey = config.getParams().keys();
        JSONObject jsonObject = new JSONObject();
        try {
            while (extraParamsKey.hasNext()) {
                String key = extraParamsKey.next();
                Object value = config.getParams().get(key);
                jsonObject.put(key, value.toString());
            }
        } catch (JSONException e) {
            //ignore
        }

        return jsonObject;
    }

    private JSONObject buildSpeedTextJson(String message) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("speed_text", message);
        } catch (JSONException e) {
            //ignore
        }
        return jsonObject;
    }


    private static PAITTSSpeechModel parseSpeechModel(String originData) {
        return parseSpeechData(originData);
    }


    /**
     * The frame's payload field is itself a JSON string, and its data field holds the JSON that
     * Gson maps to the speech model. A missing payload, or a Gson syntax error, yields null.
     */
    private static PAITTSSpeechModel parseSpeechData(String data) {
        try {
            JSONObject jsonObj = JSON.build(data);
            if (jsonObj != null) {
                JSONObject jsonObject = JSON.build(jsonObj.optString("payload"));
                if (jsonObject == null) {
                    return null;
                }
                String speechData = jsonObject.optString("data");
                return JsonUtils.fromJson(speechData, PAITTSSpeechModel.class);
            }
        } catch (JsonSyntaxException e) {
            return null;
        }
        return null;
    }


    /**
     * Sends one summary event per session with the costs in milliseconds, the message count, the
     * result codes and the retry count.
     */
    private void reportRequestEnd() {
        JSONObject params = new JSONObject();
        try {
            params.put("event_name", "csj_ai_sdk_ws_request_end");
            params.put("relativePath", ApiPaths.voiceStreamBidirectionUrl());
            //连接耗时
            params.put("ws_conn_cost", wsConnCost);
            //tts 耗时
            params.put("tts_conn_cost", ttsConnCost);
            //会话耗时
            params.put("end_cost", System.currentTimeMillis() - startTime);
            //发送消息条数
            params.put("msg_send_cnt", msgSendCount.get());
            //连接结果
            params.put("ws_result", wsResult);
            //tts 结果
            params.put("tts_result", ttsResult);
            //结果状态码
            params.put("end_status", endStatus);
            //重试次数
            params.put("retry_cnt", retryTask != null ? retryTask.getRetryCount() : 0);
        } catch (JSONException e) {
            //ignore
        }
        Logger.logDebugTagged(TAG, "onWSRequestEnd : " + params);
        EventReporter.reportWsRequestEnd(params);
    }

    /**
     * End status 10003 is used when an aborted session had already started.
     */
    private void notifyTimeoutEnd() {
        this.internalListener.onEnd(new WSEndStatus(10003));
    }

    /**
     * Error -2 is used when a session aborts before it reached event 150.
     */
    private void notifyParamsError() {
        internalListener.onError(PAIError.build(-2, PAIError.msg(-2)));
    }

    /**
     * With no salt the text passes through unchanged; otherwise it is encrypted with the salt and
     * Base64-encoded.
     */
    private String encodePayload(String data, String key) {
        return !TextUtils.isEmpty(key) ? CryptoUtils.encryptBase64(data, key) : data;
    }

    private String decodePayload(String data, String key) {
        return !TextUtils.isEmpty(key) ? CryptoUtils.decryptBase64(data, key) : data;
    }

}
