/*
 * Four callbacks for one streaming recognition session: onStart carries PAIOthers metadata,
 * onMessage delivers each PAIAsrResponse, onError carries a PAIError, and onEnd reports a
 * WSEndStatus.
 */
package com.bytedance.sdk.pai.interfaces;

import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.model.PAIOthers;
import com.bytedance.sdk.pai.model.WSEndStatus;
import com.bytedance.sdk.pai.model.asr.PAIAsrResponse;

public interface IPAIAsrListener {

    void onEnd(WSEndStatus status);

    void onError(PAIError error);

    void onMessage(PAIAsrResponse asrResponse);

    void onStart(PAIOthers others);
}
