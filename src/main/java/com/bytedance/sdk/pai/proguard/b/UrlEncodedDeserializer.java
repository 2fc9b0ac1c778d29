/*
 * Turns a form-encoded response body into either a plain String or an instance of the target
 * class. The charset comes from h.d applied to the content type, or is UTF-8 when the content type
 * is blank. The body is split into key=value pairs and URL-decoded into a map. fillFields then
 * copies matching values onto same-named fields of an instance made with the no-argument
 * constructor.
 */
package com.bytedance.sdk.pai.proguard.b;

import com.bytedance.rpc.serialize.h;
import com.bytedance.sdk.pai.proguard.util.CommonUtils;
import com.bytedance.sdk.pai.proguard.network.ResponseBody2;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 对返回值为 x-www-form-urlencoded 类型的数据做反序列化
 *
 */
public class UrlEncodedDeserializer extends com.bytedance.rpc.serialize.a_2 {
    /**
     * UrlEncodedDeserializer
     *
     * @param byteSteam 响应体
     * @param type      目标类型
     */
    public UrlEncodedDeserializer(ResponseBody2 byteSteam, Type type) {
        super(byteSteam, type);
    }

    @Override
    public Object a(ResponseBody2 byteSteam, Type type) throws Exception {
        // type must be a plain Class; a parameterized type fails this cast with
        // ClassCastException.
        Class<?> clazz = (Class<?>) type;
        InputStream inputStream = byteSteam == null ? null : byteSteam.byteStream();
        // A null body or stream gives a null result instead of an empty object.
        if (inputStream == null) {
            return null;
        }

        String contentType = byteSteam.contentType();
        String charset = CommonUtils.isNotBlank(contentType) ? h.d(contentType) : "UTF-8";
        // A String target gets the raw body with no pair parsing.
        if (String.class == type) {
            return CommonUtils.readString(inputStream, charset);
        }
        // 读取 URL 编码的字符串
        String data = CommonUtils.readString(inputStream, charset);
        final String[] pairs = data.split("&");
        Map<String, String> map = new HashMap<>();
        for (String pair : pairs) {
            // Only pairs that split into exactly two parts are kept. "a=b" keeps a→b. "a=" yields
            // one part, because trailing empties are dropped, so it is skipped. "a=b=c" yields
            // three parts and is skipped. A repeated key keeps its last value.
            String[] keyValue = pair.split("=");
            if (keyValue.length == 2) {
                map.put(URLDecoder.decode(keyValue[0], charset),
                        URLDecoder.decode(keyValue[1], charset));
            }
        }

        // 创建实例并填充字段
        Object obj = clazz.newInstance();
        return fillFields(obj, map);
    }


    /**
     * 根据 Map 中的键值对，自动填充对象的字段 通过反射，将 Map 中的键值对自动填充到对象的字段中。支持常见的基本数据类型， 如
     * String、Integer、Long、Boolean、Double 等。
     *
     * @param obj 目标对象，用于填充字段
     * @param map 包含键值对的 Map
     * @return 填充后的对象
     * @throws IllegalAccessException 如果字段访问失败
     */
    private static Object fillFields(Object obj, Map<String, String> map) throws IllegalAccessException {
        // Only fields declared on the class itself are filled; inherited fields keep their
        // defaults.
        Field[] fields = obj.getClass().getDeclaredFields();
        for (Field field : fields) {
            field.setAccessible(true);
            String fieldName = field.getName();
            if (map.containsKey(fieldName)) {
                String value = map.get(fieldName);
                Class<?> fieldType = field.getType();

                // 根据字段类型进行转换和赋值
                if (fieldType == String.class) {
                    // Fields of other types, and map keys with no matching field, are ignored. A
                    // non-numeric value for a numeric field throws NumberFormatException out of a.
                    field.set(obj, value);
                } else if (fieldType == int.class || fieldType == Integer.class) {
                    field.set(obj, Integer.parseInt(value));
                } else if (fieldType == long.class || fieldType == Long.class) {
                    field.set(obj, Long.parseLong(value));
                } else if (fieldType == boolean.class || fieldType == Boolean.class) {
                    field.set(obj, Boolean.parseBoolean(value));
                } else if (fieldType == double.class || fieldType == Double.class) {
                    field.set(obj, Double.parseDouble(value));
                }
                // 可以继续添加更多类型的支持
            }
        }
        return obj;
    }
}
