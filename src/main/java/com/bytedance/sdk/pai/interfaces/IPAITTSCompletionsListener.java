/*
 * Callbacks for a streamed speech session: onStart gives PAIOthers, each onMessage pairs a
 * PAITTSSpeechEvent with its PAITTSSpeechModel, onError carries a PAIError, and onEnd carries a
 * WSEndStatus.
 */
package com.bytedance.sdk.pai.interfaces;

import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.model.PAIOthers;
import com.bytedance.sdk.pai.model.WSEndStatus;
import com.bytedance.sdk.pai.model.tts.PAITTSSpeechEvent;
import com.bytedance.sdk.pai.model.tts.PAITTSSpeechModel;

public interface IPAITTSCompletionsListener {

    void onEnd(WSEndStatus status);

    void onError(PAIError error);

    void onMessage(PAITTSSpeechEvent paittsSpeechEvent, PAITTSSpeechModel paittsSpeechModel);

    void onStart(PAIOthers others);
}
