/*
 * Callback for a network request result: onSuccess gets the data, onFailure gets a non-null error
 * together with data that may be null.
 */
package com.bytedance.sdk.pai.proguard.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.pai.model.PAIError;

/**
 * 网络请求结果回调
 */
public interface PAICallback<T> {

	void onSuccess(T data);

	void onFailure(@NonNull PAIError errorMessage, @Nullable T data);
}
