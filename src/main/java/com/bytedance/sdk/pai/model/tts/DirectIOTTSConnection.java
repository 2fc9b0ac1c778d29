package com.bytedance.sdk.pai.model.tts;

import android.util.Base64;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.room.s_2;

import com.bytedance.rpc.RpcException;
import com.bytedance.rpc.callback.RpcCallback;
import com.bytedance.sdk.pai.idl.model.VoiceSynthesisData;
import com.bytedance.sdk.pai.idl.model.VoiceSynthesisRequest;
import com.bytedance.sdk.pai.idl.model.VoiceSynthesisResponse;
import com.bytedance.sdk.pai.idl.net.RpcRetryHandler;
import com.bytedance.sdk.pai.idl.rpc.AiApiService;
import com.bytedance.sdk.pai.interfaces.IPAITTSCompletionsListener;
import com.bytedance.sdk.pai.interfaces.IPAITTSConnection;
import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.model.PAIOthers;
import com.bytedance.sdk.pai.model.PAIUnlockModel;
import com.bytedance.sdk.pai.model.WSEndStatus;
import com.bytedance.sdk.pai.model.tts.widget.IPAIStreamAudioPlayer;
import com.bytedance.sdk.pai.model.tts.widget.PAIAudioPlayerManager;
import com.bytedance.sdk.pai.proguard.api2.ApiPaths;
import com.bytedance.sdk.pai.proguard.api.EventReporter;

/**
 * A one-shot (non-streaming) IN/OUT implementation of {@link IPAITTSConnection}.
 * It sends a single TTS request and returns the complete synthesized audio.
 * Typical usage:
 *   1) Create with auth (unlockModel) + {@link DirectIOTTSConfig} + {@link IPAITTSCompletionsListener}.
 *   2) Call {@link #sendTTSMessage(PAITTSMessage)} to request synthesis.
 *   3) Receive {@code onStart()} -> {@code onMessage(..., PAITTSSpeechModel)} -> {@code onEnd()}.
 *   4) Call {@link #shutUp()} to stop/release player (if used).
 *
 */

public class DirectIOTTSConnection implements IPAITTSConnection {
    /** Authentication/billing context required by the backend. */
    PAIUnlockModel unlockModel;

    /** Current request configuration. */
    DirectIOTTSConfig config;

    /** Caller-provided listener for lifecycle/result callbacks. */
    IPAITTSCompletionsListener listener;

    /** Optional audio player for auto play after result is ready. */
    IPAIStreamAudioPlayer audioPlayer;

    /**
     * Internal listener used to bridge RPC result callbacks to the external listener,
     * and to handle optional local playback when configured for auto play.
     */
    IPAITTSCompletionsListener completionsListener = new IPAITTSCompletionsListener() {
        @Override
        public void onEnd(WSEndStatus status) {
            listener.onEnd(status);
        }

        @Override
        public void onError(PAIError error) {
            // Any player is stopped and released before the caller hears about the error. The
            // field is not cleared, so a later shutUp() calls stop/release on it again.
            if (audioPlayer != null) {
                audioPlayer.stop();
                audioPlayer.release();
            }
            listener.onError(error);
        }

        @Override
        public void onMessage(PAITTSSpeechEvent event, PAITTSSpeechModel result) {
            // Unboxing config.getAutoPlay() throws NullPointerException if autoPlay was set to
            // null.
            if (config.getAutoPlay()) {

                // Initialize the audio player if auto play is enabled
                audioPlayer = PAIAudioPlayerManager.INSTANCE.getAudioPlayer(config.getEncoding());
                audioPlayer.init();
                audioPlayer.play();
                // The payload arrives as Base64 text; flag 0 is Base64.DEFAULT. The whole clip is
                // enqueued as a single chunk, followed by sentenceComplete() and complete(),
                // because no further data will come.
                audioPlayer.enqueue(Base64.decode(result.getSpeechData(), 0));
                audioPlayer.sentenceComplete();
                audioPlayer.complete();
            }
            // The external listener gets the result after local playback has been started, whether
            // or not autoPlay is on.
            listener.onMessage(event, result);
        }

        @Override
        public void onStart(PAIOthers others) {
            listener.onStart(others);
        }
    };

    /**
     * @param unlockModel auth/billing context (may be null if not required)
     * @param config one-shot TTS configuration
     * @param listener lifecycle/result callbacks
     */
    public DirectIOTTSConnection(PAIUnlockModel unlockModel, DirectIOTTSConfig config, IPAITTSCompletionsListener listener) {
        this.unlockModel = unlockModel;
        this.config = config;
        this.listener = listener;
    }

    /** Connection validity flag; becomes false once a message has been sent. */
    private boolean valid = true;

    @Override
    public boolean isValid() {
        return valid;
    }

        @Override
        public void sendTTSMessage(PAITTSMessage message) {
            // Null messages, and any call after the first, are ignored silently, so a connection
            // sends at most one request.
            if (null == message || !valid) {
                return;
            }
            // The flag is cleared before the type check, so a STREAM_FINISH message also uses up
            // the connection without sending anything.
            valid = false;
            String url = ApiPaths.voiceSynthesisUrl();
            EventReporter.reportInvokeAigcApi(url, (String) null);
            // Only MESSAGE sends a request. Any other type just reports the invoke event and then
            // stops.
            if (message.getType() == PAITTSMessage.TTSMegType.MESSAGE) {
                VoiceSynthesisRequest voiceSynthesisRequest = buildRequest(message.getMessage(), config);
                RpcCallback<VoiceSynthesisResponse> rpcCallback = new RpcCallback<VoiceSynthesisResponse>() {
                    @Override
                    public void onSuccess(VoiceSynthesisResponse data) {
                        handleResponse(data);
                    }

                    public void handleResponse(VoiceSynthesisResponse result) {
                        // Backend returned an error code (ret != 0) => report error immediately
                        if (result.ret != 0) {
                            PAIError error = PAIError.build((int) result.ret, result.msg);
                            error.requestId = result.requestId;
                            error.subCode = result.subRet;
                            completionsListener.onError(error);
                            return;
                        }

                        // Start callback with request id (if any)
                        completionsListener.onStart(new PAIOthers().setRequestId(result.requestId));
                        // Deliver the synthesized audio in one message
                        completionsListener.onMessage(null, toSpeechModel(result.data));

                        // End the completion session
                        completionsListener.onEnd(new WSEndStatus(10000));
                    }

                    @Override
                    public void onFailure(@NonNull RpcException error) {
                        // Transport failures skip onStart and are reported with the RpcException
                        // code and message.
                        completionsListener.onError(PAIError.build(error.getCode(), error.getMessage()));
                    }

                };
                new RpcRetryHandler.Build<>(AiApiService::aiVoiceSynthesisAsync)
                        .request(voiceSynthesisRequest)
                        .rpcCallback(rpcCallback)
                        .codeCallback(new s_2())
                        .url(url)
                        .retryConfig(config.getRetryConfig())
                        .build()
                        .go();
            }
    }

    @Override
    public void shutUp() {
        // Stop and release internal audio player if any
        if (audioPlayer != null) {
            audioPlayer.stop();
            audioPlayer.release();
        }
    }

    private static Pair toResultPair(VoiceSynthesisResponse response) {
        return new Pair(response.ret, response.subRet);
    }

    private PAITTSSpeechModel toSpeechModel(VoiceSynthesisData data) {
        PAITTSSpeechModel speechModel = new PAITTSSpeechModel();
        // The audio stays Base64 text. It is decoded only when auto play feeds it to the player.
        speechModel.setSpeechData(data.binaryDataBase64);
        speechModel.setSpeechDuration(data.duration);
        return speechModel;
    }

    private VoiceSynthesisRequest buildRequest(String text, DirectIOTTSConfig config) {
        VoiceSynthesisRequest request = new VoiceSynthesisRequest();
        request.speedText = text;
        request.voiceType = config.getVoiceType();
        // This throws NullPointerException if no encoding was configured.
        request.encoding = config.getEncoding().getValue();
        request.speedRatio = config.getSpeedRatio();
        request.extra = config.getExtra();
        // The auth fields are optional. Without an unlockModel, unlockType and orderId are both
        // sent as null.
        request.unlockType = unlockModel == null ? null : unlockModel.getUnlockType();
        request.orderId = unlockModel != null ? unlockModel.getMediaConsumeId() : null;
        return request;
    }
}
