/*
 * Extra metadata handed to listener onStart and onChatResponse callbacks. Each override casts the
 * CommonOthers result back to PAIOthers, so chained setters such as
 * setRequestId(...).setTotal(...) keep the subtype; the cast throws ClassCastException if the base
 * returns another class.
 */
package com.bytedance.sdk.pai.model;

import com.bytedance.sdk.commonsdk.api.model.CommonOthers;

@SuppressWarnings("unused")
public class PAIOthers extends CommonOthers {

    @Override
    public PAIOthers addOther(Object key, Object value) {
        return (PAIOthers) super.addOther(key, value);
    }

    @Override
    public PAIOthers setHasMore(boolean hasMore) {
        return (PAIOthers) super.setHasMore(hasMore);
    }

    @Override
    public PAIOthers setRequestId(String requestId) {
        return (PAIOthers) super.setRequestId(requestId);
    }

    @Override
    public PAIOthers setTotal(int total) {
        return (PAIOthers) super.setTotal(total);
    }
}
