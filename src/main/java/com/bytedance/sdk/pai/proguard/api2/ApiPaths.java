/*
 * Builds each service endpoint URL by appending a fixed path to a base URL taken from
 * ServerConfig. The voice streaming, bidirectional voice and speech recognition endpoints use the
 * stream base, and the others use the regular base.
 */
package com.bytedance.sdk.pai.proguard.api2;

import androidx.annotation.NonNull;

import com.bytedance.sdk.pai.proguard.config.ServerConfig;

public class ApiPaths {

    @NonNull
    public static String chatCompletionsUrl() {
        return baseUrl() + "/chat/completions";
    }
    @NonNull
    public static String text2ImageUrl() {
        return baseUrl() + "/text2image/completions";
    }

    @NonNull
    public static String voiceSynthesisUrl() {
        return baseUrl() + "/voice/voice_synthesis";
    }

    /**
     * The base is fetched from ServerConfig on every call and not cached, so each returned URL
     * uses whatever base ServerConfig gives at that moment.
     */
    @NonNull
    public static String voiceStreamSynthesisUrl() {
        return streamBaseUrl() + "/voice/voice_stream_synthesis";
    }

    @NonNull
    public static String voiceStreamBidirectionUrl() {
        return streamBaseUrl() + "/voice/voice_stream_bidirection";
    }

    @NonNull
    public static String asrUrl() {
        return streamBaseUrl() + "/voice/asr";
    }

    @NonNull
    public static String faceSwapUrl() {
        return baseUrl() + "/face_swap/face_swap";
    }

    private static String baseUrl() {
        return ServerConfig.getBaseUrl();
    }

    private static String streamBaseUrl() {
        return ServerConfig.getStreamBaseUrl();
    }

}
