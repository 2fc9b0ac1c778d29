/*
 * Takes a RequestSpec and returns the RequestSpec to use in its place.
 */
package com.bytedance.sdk.pai.proguard.network;

import androidx.annotation.NonNull;

public interface Interceptor {

    RequestSpec intercept(@NonNull RequestSpec requestSpec);
}
