/*
 * Builds an x-www-form-urlencoded body from an object's own non-static fields. Each field is named
 * by its FieldKey value, or else by its Java name. Strings and simple wrapper values are written
 * with toString; any other value is written as Gson JSON. Null and empty values are left out. The
 * URL-encoded pairs are joined with "&" and returned as bytes in the content type's charset, or
 * UTF-8 when the content type is blank.
 */
package com.bytedance.sdk.pai.proguard.b;

import com.bytedance.rpc.serialize.SerializeType;
import com.bytedance.rpc.serialize.h;
import com.bytedance.sdk.pai.proguard.util.CommonUtils;
import com.google.gson.Gson;

import annotation.FieldKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLEncoder;

/**
 * 序列化器：x-www-form-urlencoded
 */
public class UrlEncodedSerializer extends com.bytedance.rpc.serialize.b {
    /**
     * Used only for field values outside the simple types listed below.
     */
    Gson gson;

    /**
     * 构造函数
     *
     * @param object 序列化的对象
     */
    public UrlEncodedSerializer(Object object, SerializeType type, Gson gson) {
        super(object, type);
        this.gson = gson;
    }

    @Override
    public byte[] a(Object object, String contentType) throws Exception {
        String charset = CommonUtils.isNotBlank(contentType) ? h.d(contentType) : "UTF-8";
        // Pairs follow the order of getDeclaredFields, which Java does not guarantee.
        Field[] fields = object.getClass().getDeclaredFields();
        StringBuilder urlEncodedString = new StringBuilder();
        for (Field field : fields) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                FieldKey key = field.getAnnotation(FieldKey.class);
                // The annotation lets the wire name differ from the Java field name.
                String fieldName = key == null ? field.getName() : key.value();
                Object fieldValue = field.get(object);

                if (fieldValue != null) {
                    String val;
                    if (fieldValue instanceof String
                            || fieldValue instanceof Long
                            || fieldValue instanceof Integer
                            || fieldValue instanceof Float
                            || fieldValue instanceof Double
                            || fieldValue instanceof Boolean
                            || fieldValue instanceof Byte) {
                        // 基本类型直接加入表单
                        val = fieldValue.toString();
                    } else {
                        // 非基本类型（包括 String[], JSONObject 等）使用 Gson 序列化为 JSON 字符串
                        val = gson.toJson(fieldValue);
                    }
                    // An empty string is dropped like null, so the receiver cannot tell empty from
                    // absent.
                    if (!val.isEmpty()) {
                        if (urlEncodedString.length() > 0) {
                            urlEncodedString.append("&");
                        }
                        // For example, name="a b" and age=3 encode to "name=a+b&age=3", since
                        // URLEncoder turns a space into "+".
                        urlEncodedString.append(URLEncoder.encode(fieldName, charset))
                                .append("=")
                                .append(URLEncoder.encode(val, charset));
                    }
                }
            }
        }
        return urlEncodedString.toString().getBytes(charset);
    }
}
