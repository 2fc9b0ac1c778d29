/*
 * Resolves and creates an SDK directory named "paisdk", under the external cache when storage is
 * usable and otherwise under the internal cache, and memoises its absolute path for the process.
 * The subdirectory helpers create "net" and "tts" inside it on demand. The context argument only
 * guards the first call; the directories themselves come from AppContextProvider through
 * CacheDirs.
 */
package com.bytedance.sdk.pai.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.bytedance.sdk.pai.proguard.util.CommonUtils;

import java.io.File;
import java.io.InputStream;

public final class StorageUtils {

    private static String rootDirPath;

    public static String getSdkRootDir(Context context) {
        if (!TextUtils.isEmpty(rootDirPath)) {
            return rootDirPath;
        }

        if (context == null) {
            return null;
        }

        // External storage is tried when it is mounted, or when it is built in rather than
        // removable.
        boolean shouldExternal = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable();
        File dirFile = null;
        if (shouldExternal) {
            dirFile = CacheDirs.getExternalCacheDir2();
        }
        if (dirFile == null) {
            dirFile = CacheDirs.getInternalCacheDir();
        }

        // If both cache lookups return null, File(null, "paisdk") is just the relative path
        // "paisdk".
        dirFile = new File(dirFile, "paisdk");
        rootDirPath = dirFile.getAbsolutePath();

        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }

        return rootDirPath;
    }

    public static File getNetDir(Context context) {
        return getSubDir(context, "net");
    }

    public static File getTtsDir(Context context) {
        return getSubDir(context, "tts");
    }

    /**
     * Returns null for null input or on error. Reads to the end with CommonUtils.readBytes, which
     * closes the stream.
     */
    public static byte[] readStream(InputStream inputStream) {
        if (inputStream != null) {
            try {
                return CommonUtils.readBytes(inputStream);
            } catch (Throwable ex) {
                IOUtil.closeIOQuietly(inputStream);
                return null;
            }
        }

        return null;
    }

    // ---------------------- private methods..
    private static File getSubDir(Context context, String dirName) {
        // A null root path, from a null context on the first call, yields a relative File named
        // after dirName.
        File dirFile = new File(getSdkRootDir(context), dirName);
        try {
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }
        } catch (Throwable th) {
        }

        return dirFile;
    }
}
