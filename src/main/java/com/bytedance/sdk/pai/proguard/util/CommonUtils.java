/*
 * Static helpers for request building: blank checks, completing and joining URLs, filling route
 * templates, draining and closing streams, and GZIP compression. resolveUrl falls back to
 * joinPath, and isBlank underpins resolveUrl, joinPath, isNullOrEmpty and MapUtils. Templates take
 * two forms, {key} and :key/. The object-aware filler falls back to reading public fields through
 * findFieldValue when the map has no value for a key. No method keeps state; the only fields are
 * the shared empty arrays.
 */
package com.bytedance.sdk.pai.proguard.util;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public class CommonUtils {

    /**
     * Zero-length arrays cannot be changed, so one instance can be handed to every caller.
     */
    public final static String[] EMPTY_STRINGS = new String[0];
    public final static Object[] EMPTY_OBJECTS = new Object[0];

    public static final byte[] EMPTY_BYTES = new byte[0];

    public static String resolveUrl(String baseUrl, String url) {
        if (isBlank(baseUrl)) {
            return url;
        }
        //如果url包含协议头，搞定
        if (url.indexOf("://") > 0) {
            return url;
        }
        /* 某些情况下url不带协议头而直接以域名开头，需要补齐协议头 */
        if (url.length() > 0) {
            int idx1 = url.indexOf('.');
            int idx2 = url.indexOf('/');
            if (idx1 > 0 && idx1 < idx2) {
                //看baseUrl有没有协议头
                int index = baseUrl.indexOf("://");
                String prefix = "https://";
                if (index > 0) {
                    prefix = baseUrl.substring(0, index + 3);
                }
                return prefix + url;
            }
        }

        //最后根据baseUrl补齐path
        return CommonUtils.joinPath(baseUrl, url);
    }

    /**
     * Leaves exactly one slash at the seam, based on url's end and name's start. a/ + b and a + /b
     * are plainly concatenated to a/b, a/ + /b drops name's leading slash, and a + b inserts one.
     * A blank name returns url untouched.
     */
    public static String joinPath(String url, String name) {
        if (isNotBlank(name)) {
            boolean flag1 = url.endsWith("/");
            boolean flag2 = name.startsWith("/");
            boolean ok1 = flag1 || flag2;
            boolean ok2 = flag1 && flag2;
            if (ok1 && !ok2) {
                url += name;
            } else if (ok2) {
                StringBuilder sb = new StringBuilder(url);
                sb.append(name.substring(1));
                url = sb.toString();
            } else if (!ok1) {
                url = url + '/' + name;
            }
        }
        return url;
    }


    /**
     * True for null, empty or all-whitespace text. It scans backward from the last character and
     * stops at the first non-whitespace one, so ' a ' gives false after two checks; yes stays true
     * only if index 0 was reached through whitespace.
     */
    public static final boolean isBlank(final CharSequence cs) {
        final int strLen = cs == null ? 0 : cs.length();
        if (strLen == 0) {
            return true;
        }
        int j = strLen - 1;
        boolean yes = Character.isWhitespace(cs.charAt(j));
        while (yes && j>0) {
            j--;
            yes = Character.isWhitespace(cs.charAt(j));
        }
        return yes;
    }

    public static boolean isNotBlank(CharSequence cs) {
        return !isBlank(cs);
    }

    /**
     * Also true for the literal text null in any case, e.g. NULL.
     */
    public static boolean isNullOrEmpty(final CharSequence cs) {
        return isBlank(cs) || "null".equalsIgnoreCase(cs.toString());
    }

    public static boolean isNotNullOrEmpty(CharSequence cs) {
        return !isNullOrEmpty(cs);
    }

    /**
     * Fill a parameterized template String with the parameters in the provided Map.
     *
     * Template parameters are indicated with curly braces surrounding in identifier: {<identifier>}.
     *
     * @param template The template to fill.
     * @param parameterMap The parameters Map.
     * @param clear Should each key/value pair encountered in the template be removed from the parameterSet (true)
     *              or not (false)?
     */
    public static String fillTemplate(String template, Map<String, String> parameterMap, boolean clear) {
        // Templates of three characters or fewer, and null or empty maps, skip substitution; a
        // null template becomes an empty string.
        if (template == null || template.length() <= 3 || parameterMap == null || parameterMap.size() <= 0) {
            return template == null ? "" : template;
        }
        int startIndex0 = 0;
        int openBraceIndex = template.indexOf('{', startIndex0);
        int closeBraceIndex = -1;
        if (openBraceIndex >= 0) {
            closeBraceIndex = template.indexOf('}', openBraceIndex + 1);
        }
        //优先处理{}这种类型的模板key
        if (closeBraceIndex > 0) {
            StringBuilder result = new StringBuilder();
            do {
                String key = template.substring(openBraceIndex + 1, closeBraceIndex);
                String value = clear ? parameterMap.remove(key) : parameterMap.get(key);
                result.append(template, startIndex0, openBraceIndex);
                if (value == null) {
                    value = "";
                }
                result.append(value);
                startIndex0 = closeBraceIndex + 1;
                openBraceIndex = template.indexOf('{', startIndex0);
                if (openBraceIndex >= 0) {
                    closeBraceIndex = template.indexOf('}', openBraceIndex + 1);
                } else {
                    closeBraceIndex = -1;
                }
            } while (closeBraceIndex > 0);
            // The tail after the last closing brace is kept, including any { that had no matching
            // }.
            if (startIndex0 < template.length()) {
                result.append(template.substring(startIndex0));
            }
            return result.toString();
        }
        //再处理:<xxxx>/of/这种类型的模板key
        int startIndex1 = template.indexOf("://") + 1;
        int colonIndex = template.indexOf(':', startIndex1);
        int slashIndex = -1;
        if (colonIndex > 0) {
            slashIndex = template.indexOf('/', colonIndex + 1);
        }
        if (colonIndex > 0) {
            StringBuilder result = new StringBuilder();
            if (slashIndex > 0) {
                do {
                    String key = template.substring(colonIndex + 1, slashIndex);
                    String value = clear ? parameterMap.remove(key) : parameterMap.get(key);
                    result.append(template, startIndex0, colonIndex);
                    if (value == null) {
                        value = "";
                    }
                    result.append(value);
                    // startIndex0 points at the slash, not past it, so the slash is copied with
                    // the next chunk.
                    startIndex0 = slashIndex;
                    colonIndex = template.indexOf(':', startIndex0);
                    if (colonIndex >= 0) {
                        slashIndex = template.indexOf('/', colonIndex + 1);
                    } else {
                        slashIndex = -1;
                    }
                } while (slashIndex > 0);
            }
            //处理最后一个模板key
            if (colonIndex >= 0 && slashIndex < 0) {
                String key = template.substring(colonIndex + 1);
                String value = clear ? parameterMap.remove(key) : parameterMap.get(key);
                result.append(template, startIndex0, colonIndex);
                result.append(value != null ? value : "");
            } else if (startIndex0 < template.length()) {
                result.append(template.substring(startIndex0));
            }
            return result.toString();
        }
        return template;
    }

    /**
     * Fill a parameterized template String with the parameters in the provided Map and the fields of provided object array.
     *
     * Template parameters are indicated with curly braces surrounding in identifier: {<identifier>}.
     *
     * @param template The template to fill.
     * @param parameterMap The parameters Map.
     * @param parameters The declared fields object array.
     * @param clear Should each key/value pair encountered in the template be removed from the parameterSet (true)
     *              or not (false)?
     */
    public static String fillTemplateWithObjects(String template, Map<String, String> parameterMap, Object[] parameters, boolean clear) {
        // Unlike fillTemplate, an empty map does not end early, and a key whose map value is null
        // or empty is looked up in the public fields of parameters. One trailing slash is removed
        // from the filled result, e.g. /user/{id}/ with id=42 yields /user/42.
        if (template == null || template.length() <= 3) {
            return template == null ? "" : template;
        }
        int startIndex0 = 0;
        int openBraceIndex = template.indexOf('{', startIndex0);
        int closeBraceIndex = -1;
        if (openBraceIndex >= 0) {
            closeBraceIndex = template.indexOf('}', openBraceIndex + 1);
        }
        //优先处理{}这种类型的模板key
        if (closeBraceIndex > 0) {
            StringBuilder result = new StringBuilder();
            do {
                String key = template.substring(openBraceIndex + 1, closeBraceIndex);
                String value = clear ? parameterMap.remove(key) : parameterMap.get(key);
                result.append(template, startIndex0, openBraceIndex);
                // TextUtils.isEmpty counts both null and an empty string as missing, so an empty
                // map value gives way to a field value.
                if (TextUtils.isEmpty(value)) {
                    value = findFieldValue(key, parameters);
                }
                if (value == null) {
                    value = "";
                }
                result.append(value);
                startIndex0 = closeBraceIndex + 1;
                openBraceIndex = template.indexOf('{', startIndex0);
                if (openBraceIndex >= 0) {
                    closeBraceIndex = template.indexOf('}', openBraceIndex + 1);
                } else {
                    closeBraceIndex = -1;
                }
            } while (closeBraceIndex > 0);
            if (startIndex0 < template.length()) {
                result.append(template.substring(startIndex0));
            }
            String newUri = result.toString();
            if (newUri.endsWith("/")) {
                newUri = newUri.substring(0, newUri.length() - 1);
            }
            return newUri;
        }
        //再处理:<xxxx>/of/这种类型的模板key
        int startIndex1 = template.indexOf("://") + 1;
        int colonIndex = template.indexOf(':', startIndex1);
        int slashIndex = -1;
        if (colonIndex > 0) {
            slashIndex = template.indexOf('/', colonIndex + 1);
        }
        // With no slash after the first colon, the key runs to the end of the template and is
        // handled by the loop below, so the trailing-key branch is skipped.
        if (colonIndex >0 && slashIndex < 0) {
            slashIndex = template.length();
        }
        if (colonIndex > 0) {
            StringBuilder result = new StringBuilder();
            if (slashIndex > 0) {
                do {
                    String key = template.substring(colonIndex + 1, slashIndex);
                    String value = clear ? parameterMap.remove(key) : parameterMap.get(key);
                    if (TextUtils.isEmpty(value)) {
                        value = findFieldValue(key, parameters);
                    }
                    result.append(template, startIndex0, colonIndex);
                    if (value == null) {
                        value = "";
                    }
                    result.append(value);
                    startIndex0 = slashIndex;
                    colonIndex = template.indexOf(':', startIndex0);
                    if (colonIndex >= 0) {
                        slashIndex = template.indexOf('/', colonIndex + 1);
                    } else {
                        slashIndex = -1;
                    }
                } while (slashIndex > 0);
            }
            //处理最后一个模板key
            if (colonIndex >= 0 && slashIndex < 0) {
                String key = template.substring(colonIndex + 1);
                String value = clear ? parameterMap.remove(key) : parameterMap.get(key);
                if (TextUtils.isEmpty(value)) {
                    value = findFieldValue(key, parameters);
                }
                result.append(template, startIndex0, colonIndex);
                result.append(value != null ? value : "");
            } else if (startIndex0 < template.length()) {
                result.append(template.substring(startIndex0));
            }
            String newUri = result.toString();
            if (newUri.lastIndexOf('/') == newUri.length() - 1) {
                newUri = newUri.substring(0, newUri.length() - 1);
            }
            return newUri;
        }
        return template;
    }

    /**
     * Checks only public fields, including inherited ones, matching either the SerializedName
     * value or the field name; the first non-null match wins across parameters in order. Any
     * failure yields null.
     */
    private static String findFieldValue(String key, Object[] parameters) {
        // A null parameters array or a null element throws inside the try, and the catch then
        // returns null without checking later parameters.
        try {
            for (Object parameter : parameters) {
                Class clazz = parameter.getClass();
                Field[] fields = clazz.getFields();
                for (Field f : fields) {
                    f.setAccessible(true);
                    SerializedName annotation = f.getAnnotation(SerializedName.class);
                    if (annotation != null && annotation.value().equals(key) || f.getName().equals(key)) {
                        Object value = f.get(parameter);
                        if (value != null) {
                            return String.valueOf(value);
                        }
                    }
                }
            }
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * 读取输入流内容为字符串
     */
    public static String readString(InputStream in, String charset) throws IOException {
        // Reads the whole stream in 4 KB chunks and decodes it with the named charset; an unknown
        // charset name throws UnsupportedEncodingException. Both streams are closed in finally, so
        // the caller's stream is consumed and closed even on failure.
        if (in == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        try {
            int n = -1;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString(charset);
        } finally {
            closeQuietly(out);
            closeQuietly(in);
        }
    }

    /**
     * Same reading loop as readString, but the raw bytes are returned and no charset is applied;
     * the input stream is closed here too.
     */
    public static byte[] readBytes(InputStream in) throws IOException {
        if (in == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        try {
            int n = -1;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            closeQuietly(out);
            closeQuietly(in);
        }
    }

    /**
     * Only IOException from close is swallowed; runtime exceptions still propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignore) {
                /* ignore it */
            }
        }
    }

    /**
     * Returns the trimmed text between the first $ and the next space, e.g. $name value gives
     * name. Without a $, reading starts at index 0. A space must follow the key: otherwise
     * endIndex is -1 and substring throws.
     */
    public static String extractKey(String template) {
        int startIndex = template.indexOf('$') + 1;
        int endIndex = template.indexOf(' ', startIndex);
        return template.substring(startIndex, endIndex).trim();
    }

    /**
     * 做gzip压缩
     */
    public static byte[] gzip(byte[] rawByteArray) throws Exception {
        //为空时不压缩
        if (rawByteArray != null && rawByteArray.length > 0) {
            // Closing the GZIP stream finishes the deflater and writes the trailer, so out holds a
            // complete stream only after the finally block; 8092 is just the buffer's starting
            // capacity.
            ByteArrayOutputStream out = new ByteArrayOutputStream(8092);
            GZIPOutputStream gzipOs = new GZIPOutputStream(out);
            try {
                gzipOs.write(rawByteArray);
            } finally {
                gzipOs.close();
            }
            return out.toByteArray();
        }
        return rawByteArray;
    }
}
