/*
 * Connection handle that reports whether it is still usable and sends a PAIASRMessage together
 * with an isReset flag.
 */
package com.bytedance.sdk.pai.interfaces;

import com.bytedance.sdk.pai.model.asr.PAIASRMessage;

public interface IPAIAsrConnection {
      boolean isValid();
      void sendASRMessage(final PAIASRMessage asrMessage, Boolean isReset);
}
