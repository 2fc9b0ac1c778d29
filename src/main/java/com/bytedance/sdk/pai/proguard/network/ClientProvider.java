/*
 * Creates a CallHandler from the given client and a safeAsync flag.
 */
package com.bytedance.sdk.pai.proguard.network;

import androidx.annotation.NonNull;

public interface ClientProvider {

    CallHandler newCall(@NonNull com.bytedance.rpc.c client, boolean safeAsync);
}
