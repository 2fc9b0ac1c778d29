/*
 * Names speech event kinds; the one-shot connection passes null instead of one.
 */
package com.bytedance.sdk.pai.model.tts;

public enum PAITTSSpeechEvent {
    TTS_SENTENCE_START,
    TTS_SENTENCE_END,
    TTS_RESPONSE,
}
