package com.bytedance.sdk.commonsdk.api.model;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the SDK errors (PAIError): code, message, sub-code, request id and free extras. The
 * fluent setters return this, so subclasses narrow them by a cast.
 */
public class CommonError {

    public int code;
    public String msg;
    public String subCode;
    public String requestId;
    /**
     * Public, so a converter may leave it null; getOthers replaces that.
     */
    public Map<Object, Object> others = new HashMap<>();

    public CommonError code(int code) {
        this.code = code;
        return this;
    }

    public CommonError msg(String msg) {
        this.msg = msg;
        return this;
    }

    public CommonError subCode(String subCode) {
        this.subCode = subCode;
        return this;
    }

    public CommonError reqId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public CommonError addOther(Object key, Object value) {
        // Goes through getOthers so a null map is recreated instead of failing.
        getOthers().put(key, value);
        return this;
    }

    /**
     * Never null: a map set to null by a converter is replaced by an empty one.
     */
    @NonNull
    public Map<Object, Object> getOthers() {
        // Created lazily so reads still work after the field was set to null.
        if (others == null) {
            others = new HashMap<>();
        }
        return others;
    }
}
