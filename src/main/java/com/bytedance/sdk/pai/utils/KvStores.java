package com.bytedance.sdk.pai.utils;

/**
 * Access to the SDK's key-value stores.
 */
public class KvStores {

    /**
     * Default store, holding did, oaid and uuid.
     */
    public static KvStore getDefaultStore() {
        return KvStore.getInstance(KvStore.SP_NAME);
    }

    /**
     * The store named SP_DYNAMIC, separate from the default store.
     */
    public static KvStore getStartStateStore() {
        return KvStore.getInstance(KvStore.SP_DYNAMIC);
    }
}
