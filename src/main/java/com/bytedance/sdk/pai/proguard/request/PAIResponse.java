/*
 * Response wrapper whose status-code setter also feeds TokenRefresher, so a code of 5 on any
 * response can start a token refresh, and whose errors are exposed as PAIError.
 */
package com.bytedance.sdk.pai.proguard.request;

import androidx.annotation.NonNull;

import com.bytedance.sdk.commonsdk.api.model.CommonError;
import com.bytedance.sdk.djx.net.api.BaseRsp;
import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.utils.ModelConverter;

public class PAIResponse<T> extends BaseRsp<T> {

    public PAIError getError() {
        return toPAIError();
    }

    @NonNull
    public PAIError toPAIError() {
        return ModelConverter.toPaiError(super.toDJXError());
    }

    @Override
    public void setCode(int code) {
        super.setCode(code);
        // Every code set passes through the refresher, which acts only on 5.
        TokenRefresher.handleStatusCode(code);
        mCode = code;
    }

    @NonNull
    @Override
    public CommonError toDJXError() {
        // Returning the PAIError here gives callers typed to CommonError the converted error;
        // toPAIError reads super.toDJXError, so the two do not recurse.
        return toPAIError();
    }

}
