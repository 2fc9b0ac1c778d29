/*
 * Adds shared parameters to each RPC it intercepts. Before the call, it appends a siteid query
 * parameter taken from PAIGlobalConfig and copies every entry of NetClientHelper's common
 * parameter map into the request fields. Responses and exceptions pass through unchanged.
 */
package com.bytedance.sdk.pai.idl.net;

import androidx.annotation.NonNull;

import com.bytedance.rpc.RpcException;
import com.bytedance.rpc.RpcRequestModifier;
import com.bytedance.rpc.callback.RpcInterceptor;
import com.bytedance.sdk.pai.core.PAIGlobalConfig;
import com.bytedance.sdk.pai.proguard.net.NetClientHelper;

import java.lang.reflect.Method;
import java.util.Map;

public class PAIInterceptor implements RpcInterceptor {

    @Override
    public boolean preHandle(@NonNull Class serviceCls, @NonNull Method method, @NonNull Object[] args,
                             @NonNull RpcRequestModifier modifier, @NonNull String serviceMethod) throws Exception {
        // 填充siteid公参字段
        modifier.addQuery("siteid", PAIGlobalConfig.siteId);
        // 填充公参
        for (Map.Entry<String, String> entry : NetClientHelper.getCommonParams().entrySet()) {
            // Common parameters go into the request fields, while siteid alone goes into the query
            // string.
            modifier.addField(entry.getKey(), entry.getValue());
        }
        // Returning true lets the call proceed; the parameters are only added and nothing is
        // checked.
        return true;
    }

    @Override
    public boolean postHandle(@NonNull Class serviceCls, @NonNull Method method, Object response,
                              @NonNull ThreadLocal tlContext,
                              @NonNull Map<String, String> headers,
                              @NonNull String serviceMethod) throws Exception {
        // Accepts every response as it is, without inspecting headers or body.
        return true;
    }

    /**
     * Empty: exceptions are neither logged nor transformed here.
     */
    @Override
    public void exceptionHandle(@NonNull Class serviceCls, @NonNull Method method,
                                @NonNull RpcException exception, @NonNull String serviceMethod) {

    }
}
