package com.bytedance.sdk.commonsdk.api.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Extras that come with a successful SDK answer (PAIOthers): paging, request id and free extras.
 * The fluent setters return this, so subclasses narrow them by a cast.
 */
public class CommonOthers {

    /**
     * hasMore and total describe paging; they stay false and 0 when unset.
     */
    public boolean hasMore;
    public String requestId;
    public int total;
    public Map<Object, Object> others = new HashMap<>();

    public CommonOthers addOther(Object key, Object value) {
        // The field is public and may be null; it is recreated before the put.
        if (others == null) {
            others = new HashMap<>();
        }
        others.put(key, value);
        return this;
    }

    public CommonOthers setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        return this;
    }

    public CommonOthers setRequestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public CommonOthers setTotal(int total) {
        this.total = total;
        return this;
    }
}
