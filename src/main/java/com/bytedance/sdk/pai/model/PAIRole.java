/*
 * Three message roles; PAIMessage.Builder.role turns each one into a lowercase string.
 */
package com.bytedance.sdk.pai.model;

public enum PAIRole {
    System,
    User,
    Assistant;
}
