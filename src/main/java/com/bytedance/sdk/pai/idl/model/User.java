/*
 * Optional user profile: gender code, age and preference keywords, all nullable so unset values
 * stay null.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import java.io.Serializable;

public class User implements Serializable {
    private static final long serialVersionUID = 0;

    /**
     * 性别
     */
    @Nullable
    public Long gender;

    /**
     * 年龄
     */
    @Nullable
    public Integer age;

    /**
     * 偏好
     */
    @Nullable
    public String keywords;
}
