/*
 * Hashing, hex and random-string helpers, plus Base64 wrappers around AES. Encryption and
 * decryption first derive a 16-character key from the MD5 of a prefix joined to the caller's key;
 * the shared salt replaces the prefix when it is empty, so both sides must agree on salt or
 * prefix. The digest helpers return null, and the hex helpers an empty string, for empty input or
 * a failed digest.
 */
package com.bytedance.sdk.pai.utils;

import android.text.TextUtils;
import android.util.Base64;

import com.bytedance.sdk.pai.core.PAIGlobalConfig;

import java.security.MessageDigest;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {

    /**
     * volatile, so a salt set on one thread is seen by later key derivations on other threads; it
     * is used only when no prefix is given.
     */
    public volatile static String salt = "";
    /**
     * Seeded once per process and used only by generateShortUuid.
     */
    private final static Random random = new Random(System.nanoTime());

    public static void setSalt(String salt) {
        CryptoUtils.salt = salt;
    }

    public static String generateId() {
        try {
            // If random generation throws, the id falls back to the current millisecond timestamp
            // as a decimal string.
            return randomAlphanumeric(16);
        } catch (Throwable th) {
            return String.valueOf(System.currentTimeMillis());
        }
    }

    public static String encryptBase64(String data, String encryptKey) {
        return encryptBase64WithPrefix(null, data, encryptKey);
    }

    public static String encryptBase64WithPrefix(String prefix, String data, String encryptKey) {
        String realKey = deriveKey(prefix, encryptKey);
        byte[] encrypted = AesCipher.encrypt(data, realKey);
        return Base64.encodeToString(encrypted, Base64.DEFAULT);
    }

    public static String decryptBase64(String data, String encryptKey) {
        return decryptBase64WithPrefix(null, data, encryptKey);
    }

    public static String decryptBase64WithPrefix(String prefix, String data, String encryptKey) {
        String realKey = deriveKey(prefix, encryptKey);
        byte[] encrypted = Base64.decode(data, Base64.DEFAULT);
        byte[] decrypted = AesCipher.decrypt(encrypted, realKey);
        // When AesCipher returns null the result is an empty string rather than an exception; the
        // bytes are decoded with the platform charset.
        return decrypted != null ? new String(decrypted) : "";
    }

    public static String deriveDefaultKey(String key) {
        return deriveKey((String) null, key);
    }

    public static String deriveKey(String prefix, String key) {
        String realPrefix = TextUtils.isEmpty(prefix) ? CryptoUtils.salt : prefix;
        // Example: prefix "p" and key "k" hash the text "pk". toHex yields 32 upper-case digits,
        // which are lowercased before the first 16 are kept as the AES key.
        String s = md5HexOfString(String.format(Locale.getDefault(), "%s%s", realPrefix, key));
        return s.toLowerCase().substring(0, 16);
    }

    public static String md5HexOfString(String content) {
        if (content == null || content.length() <= 0) {
            return "";
        }

        return md5Hex(content.getBytes());
    }

    public static String md5Hex(byte[] content) {
        if (content != null && content.length > 0) {
            try {
                return toHex(md5(content));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public static byte[] md5(byte[] content) {
        return digest(content, "MD5");
    }

    public static byte[] sha1(byte[] content) {
        if (content != null && content.length > 0) {
            return digest(content, "SHA1");
        }
        return null;
    }

    public static String toHex(byte[] bytes) {
        if (bytes == null) return "";

        final int len = bytes.length;
        if (len <= 0) return "";

        // Each byte becomes two upper-case hex digits, so the output is twice the input length.
        char[] out = new char[len << 1];
        int offset = 0;
        for (int i = 0; i < len; i++) {
            // Masking turns the signed byte into 0..255 before shifting: byte -1 gives 0xF0 >> 4 =
            // 15 and 0x0F & -1 = 15, so "FF".
            out[offset++] = HEX_DIGITS[(0xF0 & bytes[i]) >> 4];
            out[offset++] = HEX_DIGITS[0x0F & bytes[i]];
        }

        return new String(out);
    }

    public static String randomAlphanumeric(int length) {
        Random random = new Random();
        String string = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789abcdefghijklmnopqrstuvwxyz";
        StringBuffer strb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            // 62 is the alphabet length (26 upper-case letters, 10 digits, 26 lower-case letters),
            // so every index 0..61 is valid.
            int number = random.nextInt(62);
            strb.append(string.charAt(number));
        }

        return strb.toString();
    }

    private static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    //------------ private methods -----------------------
    private static byte[] digest(byte[] data, String algorithm) {
        if (data != null && data.length > 0) {
            try {
                MessageDigest mdInst = MessageDigest.getInstance(algorithm);
                mdInst.update(data);
                return mdInst.digest();
            } catch (Throwable ex) {
            }
        }

        return null;
    }

    public static String generateShortUuid() {
        // Length is 6 to 12. The MD5 hex of the UUID is 32 characters when hashing succeeds, so
        // the substring branch is taken; for example, length 8 keeps the first 8 hex digits.
        int length = random.nextInt(7) + 6;
        try {
            String uuid = UUID.randomUUID().toString();
            String randomCode = CryptoUtils.md5HexOfString(uuid);
            if (randomCode.length() > length) {
                uuid = randomCode.substring(0, length);
            } else {
                uuid = randomCode;
            }
            return uuid;
        } catch (Throwable th) {
            // If anything throws, the chosen length is returned as a decimal string instead.
            return "" + length;
        }
    }

    /**
     * Calculates the HMAC-SHA256 of the three parts joined together, as upper-case hex.
     */
    public static String hmacSha256(String timeStamp, String phonePass, String randomStr) {
        String content = timeStamp + phonePass + randomStr;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            // The key is the bytes of the global hmacKey in the platform charset. The 32-byte MAC
            // becomes 64 upper-case hex digits, or "" on any failure.
            SecretKeySpec secret_key = new SecretKeySpec(PAIGlobalConfig.hmacKey.getBytes(), "HmacSHA256");
            mac.init(secret_key);
            byte[] content_bytes = content.getBytes();
            byte[] secret_key_bytes = mac.doFinal(content_bytes);
            String sign = toHex(secret_key_bytes);
            return sign;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
