/*
 * Outcome of an asynchronous call: onResponse with a Result, or onFailure with the thrown error.
 */
package com.bytedance.sdk.pai.proguard.network;

import androidx.annotation.NonNull;

public interface ResponseListener {

    void onResponse(@NonNull Result response);

    void onFailure(@NonNull Throwable t);
}
