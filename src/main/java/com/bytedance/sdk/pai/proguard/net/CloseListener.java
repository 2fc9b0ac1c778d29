/*
 * Callback run when a wrapped response body stream is closed.
 */
package com.bytedance.sdk.pai.proguard.net;

public interface CloseListener {

    void onClosed();

}
