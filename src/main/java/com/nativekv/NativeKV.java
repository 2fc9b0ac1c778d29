package com.nativekv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

/**
 * Named key-value stores for the PAI SDK (KvStore), kept in SharedPreferences: one preferences
 * file per store id. The root folder given at initialisation is only recorded; it tells callers
 * that the stores are ready.
 */
public final class NativeKV {

    @SuppressLint("StaticFieldLeak")
    private static volatile Context appContext;
    private static volatile String rootDir;

    private final SharedPreferences preferences;

    private NativeKV(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Initialises with the default root, "nativekv" under the app's files folder.
     */
    public static String initialize(Context context) {
        // context must not be null: its files folder is read before initialize runs.
        return initialize(context, new File(context.getFilesDir(), "nativekv").getAbsolutePath());
    }

    public static String initialize(Context context, String root) {
        Context application = context.getApplicationContext();
        // The application context is kept so no activity is held. The given context is used when
        // that is null.
        appContext = application != null ? application : context;
        // Every call replaces the context and the root, so the last call wins.
        rootDir = root;
        return root;
    }

    /**
     * Null until initialize has run.
     */
    public static String getRootDir() {
        return rootDir;
    }

    /**
     * @throws IllegalStateException before initialize
     */
    public static NativeKV nativeKVWithID(String id) {
        Context context = appContext;
        if (context == null) {
            throw new IllegalStateException("NativeKV is not initialized");
        }
        // The id is the preferences file name. Equal ids share one store, because the platform
        // returns the same preferences for the same name.
        return new NativeKV(context.getSharedPreferences(id, Context.MODE_PRIVATE));
    }

    public String getString(String key, String defaultValue) {
        // A key stored as another type throws ClassCastException instead of returning the default.
        return preferences.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * Each change is written at once; there is nothing to commit.
     */
    public Editor edit() {
        return new Editor();
    }

    /**
     * Write-through editor of this store.
     */
    public final class Editor {

        public Editor remove(String key) {
            // Each call applies its own edit. Reads see the change at once, but the disk write is
            // asynchronous, and a chain of calls is several writes, not one atomic change.
            preferences.edit().remove(key).apply();
            return this;
        }

        public Editor putString(String key, String value) {
            preferences.edit().putString(key, value).apply();
            return this;
        }

        public Editor putBoolean(String key, boolean value) {
            preferences.edit().putBoolean(key, value).apply();
            return this;
        }
    }
}
