/*
 * Chat message roles with their lowercase wire strings; the Gson annotations serialize USER and
 * ASSISTANT as those strings.
 */
package com.alralin.sdk.ai_common.api.model.bot;

import com.google.gson.annotations.SerializedName;

public enum AIBotRole {
    UNKNOWN("unknown"),
    @SerializedName("user")
    USER("user"),
    @SerializedName("assistant")
    ASSISTANT("assistant");

    private final String value;

    AIBotRole(String value) {
        this.value = value;
    }

    /**
     * Compares against the stored value, case-sensitively, and anything unmatched, including null,
     * gives UNKNOWN.
     */
    public static AIBotRole fromString(String value) {
        for (AIBotRole role : AIBotRole.values()) {
            if (role.value.equals(value)) {
                return role;
            }
        }
        return UNKNOWN;
    }

    public String getValue() {
        return value;
    }
}
