/*
 * Contract for an operation that can be cancelled and asked whether it was.
 */
package com.bytedance.sdk.pai.proguard.net2;

public interface Cancellable {

    boolean isCancelled();

    void cancel();
}
