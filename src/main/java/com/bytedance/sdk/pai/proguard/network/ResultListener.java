/*
 * Receives an RpcResult together with the RequestSpec that produced it.
 */
package com.bytedance.sdk.pai.proguard.network;

import androidx.annotation.NonNull;

public interface ResultListener {

    void onResult(@NonNull RpcResult result, @NonNull RequestSpec requestSpec);
}
