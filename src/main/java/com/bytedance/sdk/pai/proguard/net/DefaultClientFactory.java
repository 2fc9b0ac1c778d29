/*
 * Each call returns a new CallExecutor around the given client. isBinder does not change the
 * result.
 */
package com.bytedance.sdk.pai.proguard.net;

import androidx.annotation.NonNull;

import com.bytedance.rpc.RpcClient;
import com.bytedance.sdk.pai.proguard.rpc.CallHandler;
import com.bytedance.sdk.pai.proguard.rpc.ClientProvider;

public class DefaultClientFactory implements ClientProvider {
    @Override
    public CallHandler createHandler(@NonNull RpcClient rpcClient, boolean isBinder) {
        return new CallExecutor(rpcClient);
    }


}
