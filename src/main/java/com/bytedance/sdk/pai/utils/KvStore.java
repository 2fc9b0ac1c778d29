/*
 * Wraps named NativeKV stores behind a per-name instance cache with string and boolean accessors.
 * getInstance and the constructor both call initNativeKv, so the NativeKV root directory is set
 * before a store is opened; without an app context the initialisation is skipped. Writes go
 * through the store's edit() object.
 */
package com.bytedance.sdk.pai.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.sdk.pai.proguard.track.StartTracker;
import com.nativekv.NativeKV;

import java.util.HashMap;
import java.util.Map;

public final class KvStore {

    private final static Map<String, KvStore> instances = new HashMap<>();

    private final NativeKV nativeKv;

    private KvStore(String name) {
        initNativeKv();
        nativeKv = NativeKV.nativeKVWithID(name);
    }

    public String getString(@NonNull String key) {
        // A missing key reads as an empty string rather than null.
        return getStringWithDefault(key, "");
    }

    @SuppressLint("CommitPrefEdits")
    public void removeKey(@NonNull String key) {
        nativeKv.edit().remove(key);
    }

    /**
     * defaultValue is returned when the key is absent; DeviceInfo and DeviceIds pass null here.
     */
    public String getStringWithDefault(@NonNull String key, String defaultValue) {
        return nativeKv.getString(key, defaultValue);
    }

    @SuppressLint("CommitPrefEdits")
    public void putString2(@NonNull String key, String value) {
        nativeKv.edit().putString(key, value);
    }

    public boolean getBoolean(@NonNull String key, boolean bValue) {
        return nativeKv.getBoolean(key, bValue);
    }

    @SuppressLint("CommitPrefEdits")
    public void putBoolean2(@NonNull String key, boolean bValue) {
        nativeKv.edit().putBoolean(key, bValue);
    }

    public static KvStore getInstance(String name) {
        initNativeKv();
        // Null or whitespace-only names map to the default store, so getInstance(" ") and
        // getInstance(SP_NAME) share one instance.
        if (isBlank(name)) {
            name = KvStore.SP_NAME;
        }

        KvStore result = instances.get(name);
        if (result == null) {
            // The lookup is repeated under the class lock, so two threads that miss at the same
            // time still create only one store per name.
            synchronized (KvStore.class) {
                result = instances.get(name);
                if (result == null) {
                    result = new KvStore(name);
                    instances.put(name, result);
                }
            }
        }

        return result;
    }

    /**
     * Initializes NativeKV with the app context if it has no root directory yet.
     */
    public static void initNativeKv() {
        // A non-null root directory means NativeKV is already set up, so repeat calls do nothing.
        if (NativeKV.getRootDir() == null) {

            Context context = AppContextProvider.getContext();
            if (context != null) {
                NativeKV.initialize(context, StartTracker.KvRootProvider.get());
            }

        }
    }

    // Whether the string is null or consists of whitespace only.
    private static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        int length = str.length();
        for (int index = 0; index < length; index++) {
            if (!Character.isWhitespace(str.charAt(index))) {
                return false;
            }
        }
        return true;
    }

    public static final String SP_NAME = "PAISdkSp";
    public static final String SP_DYNAMIC = "paisdk_dynamic";
}
