/*
 * Runs a RequestSpec asynchronously into a ResponseListener or synchronously into a Result, and
 * cancels by pool key.
 */
package com.bytedance.sdk.pai.proguard.network;

public interface CallHandler {

    void enqueue(RequestSpec requestSpec, ResponseListener listener) throws Exception;

    Result execute(RequestSpec requestSpec) throws Exception;

    void cancel(int poolKey);
}
