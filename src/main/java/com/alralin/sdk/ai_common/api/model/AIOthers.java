/*
 * Response metadata passed with successful results. Each override delegates to the shared base and
 * casts the result so setter chains keep the AIOthers type, e.g. new
 * AIOthers().setHasMore(true).setTotal(20).
 */
package com.alralin.sdk.ai_common.api.model;

import com.bytedance.sdk.commonsdk.api.model.CommonOthers;

public class AIOthers extends CommonOthers {
    @Override
    public AIOthers addOther(Object key, Object value) {
        return (AIOthers) super.addOther(key, value);
    }

    @Override
    public AIOthers setHasMore(boolean hasMore) {
        return (AIOthers) super.setHasMore(hasMore);
    }

    @Override
    public AIOthers setRequestId(String requestId) {
        return (AIOthers) super.setRequestId(requestId);
    }

    @Override
    public AIOthers setTotal(int total) {
        return (AIOthers) super.setTotal(total);
    }
}
