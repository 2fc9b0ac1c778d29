/*
 * Provides string encryption and debug switches read from an optional properties file. encrypt
 * gets a key from CryptoUtils on each call, AES-encrypts the data with it, and ends the returned
 * string with the base64 ciphertext. DebugSettings loads its file once, in its static initializer,
 * which runs the first time the class is touched. initDebugConfig calls the empty ensureLoaded()
 * just to force that load early.
 */
package com.bytedance.sdk.pai.proguard.av;

import android.text.TextUtils;
import android.util.Base64;

import com.bytedance.sdk.pai.utils.AesCipher;
import com.bytedance.sdk.pai.utils.AppContextProvider;
import com.bytedance.sdk.pai.utils.CryptoUtils;
import com.bytedance.sdk.pai.utils.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * 运行时配置与调试设置
 */
public class RuntimeSettings {

    /**
     * 初始化调试设置
     */
    public static void initDebugConfig() {
        DebugSettings.ensureLoaded();
    }

    /**
     * 加密数据，密文以 base64 编码拼接在结果末尾
     */
    public static String encrypt(String data) {
        String key = CryptoUtils.deriveDefaultKey(CryptoUtils.generateShortUuid());
        byte[] encryptBytes = AesCipher.encryptString(data, key);
        // Base64.DEFAULT inserts line breaks, including one at the end, so the output contains
        // newline characters.
        return androidx.constraintlayout.core.a_2.f(key).append(Base64.encodeToString(encryptBytes, Base64.DEFAULT)).toString();
    }

    public static class DebugSettings {
        private static String debugDir = "";
        private static Properties properties;

        static {
            try {
                // getExternalFilesDir may return null. The resulting exception is swallowed and
                // leaves debugDir empty, which selects the fallback path below.
                debugDir = AppContextProvider.getContext().getExternalFilesDir("pai_dev").getAbsolutePath();
            } catch (Exception e) {
            }
            if (TextUtils.isEmpty(debugDir)) {
                debugDir = "storage/emulated/0/Android/data/"
                        + AppContextProvider.getContext().getPackageName() + "/files/pai_dev";
            }
            try {
                File file = new File(debugDir, "pai_dev_config.properties");
                // With no file, properties stays null. Each getter then hits a caught exception,
                // or the explicit null check, and returns its default: null or false.
                if (file.exists() && file.isFile()) {
                    properties = new Properties();
                    properties.load(new FileInputStream(file));
                    Logger.logInfoTagged("DebugInfo", "CONFIG: " + properties.toString());
                }
            } catch (Exception e) {
                // 忽略所有异常
            }
        }

        /**
         * Empty on purpose: calling it forces the static block above to run.
         */
        public static void ensureLoaded() {
        }

        public static String getHost() {
            String host = null;
            try {
                host = properties.getProperty("host", null);
            } catch (Throwable ignored) {
            }
            return host;
        }

        public static boolean isApplogPrintEnabled() {
            try {
                // parseBoolean gives true only for "true" in any letter case, so other values read
                // as false.
                return Boolean.parseBoolean(properties.getProperty("applog_print", "false"));
            } catch (Throwable ignored) {
            }
            return false;
        }

        public static Map<String, String> getPbHeaders() {
            try {
                String pbUse = properties != null ? properties.getProperty("pb_use", null) : null;
                String pbEnv = properties != null ? properties.getProperty("pb_env", null) : null;
                // Both keys are required. For example, pb_use=foo and pb_env=bar give the headers
                // x-use-foo: 1 and x-tt-env: bar. If either is missing, the result is null, not an
                // empty map.
                if (!TextUtils.isEmpty(pbUse) && !TextUtils.isEmpty(pbEnv)) {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("x-use-" + pbUse, "1");
                    headers.put("x-tt-env", pbEnv);
                    return headers;
                }
            } catch (Throwable ignored) {
            }
            return null;
        }

        public static boolean isDebug() {
            try {
                return Boolean.parseBoolean(properties.getProperty("is_debug", "false"));
            } catch (Throwable ignored) {
            }
            return false;
        }

        public static boolean isEncryptDisabled() {
            try {
                return Boolean.parseBoolean(properties.getProperty("disable_encrypt", "false"));
            } catch (Throwable ignored) {
            }
            return false;
        }

    }

}
