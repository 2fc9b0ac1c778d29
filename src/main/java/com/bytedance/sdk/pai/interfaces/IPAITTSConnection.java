/*
 * Connection handle that reports whether it is valid, sends a PAITTSMessage, and can be told to
 * shutUp.
 */
package com.bytedance.sdk.pai.interfaces;

import com.bytedance.sdk.pai.model.tts.PAITTSMessage;

public interface IPAITTSConnection {
    boolean isValid();

    void sendTTSMessage(final PAITTSMessage ttsMessage);

    void shutUp();
}
