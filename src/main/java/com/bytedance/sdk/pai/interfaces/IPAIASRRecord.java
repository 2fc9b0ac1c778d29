/*
 * Two no-argument calls that start and stop recording; neither returns a result.
 */
package com.bytedance.sdk.pai.interfaces;

public interface IPAIASRRecord {

    void startRecording();

    void stopRecording();

}
