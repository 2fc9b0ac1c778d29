/*
 * A lazily created, process-wide wrapper over the KvStore named "djxsdk_global_settings". It
 * records whether initialization has succeeded and stores the site id. getInstance uses
 * double-checked locking on a volatile field, so the store is opened by a single construction.
 * After that, every read and write goes straight to the KvStore.
 */
package com.bytedance.sdk.pai.proguard.at;

import com.bytedance.sdk.pai.utils.KvStore;

import java.util.List;

public class GlobalSettingsStore {
    private KvStore store;
    private List<String> cachedSiteIds = null;

    private static volatile GlobalSettingsStore instance;

    private GlobalSettingsStore() {
        initStore();
    }

    public static GlobalSettingsStore getInstance() {
        if (instance == null) {
            synchronized (GlobalSettingsStore.class) {
                if (instance == null) {
                    instance = new GlobalSettingsStore();
                }
            }
        }
        return instance;
    }

    private void initStore() {
        store = KvStore.getInstance("djxsdk_global_settings");
    }

    public void markInitSuccess() {
        store.putBoolean2("has_init_success", true);
    }

    public boolean isInitSuccess() {
        // Reports false until markInitSuccess has written the flag.
        return store.getBoolean("has_init_success", false);
    }

    public void setSiteId(String siteId) {
        store.putString2("site_id", siteId);
    }

}
