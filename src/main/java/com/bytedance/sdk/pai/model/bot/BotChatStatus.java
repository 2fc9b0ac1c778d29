package com.bytedance.sdk.pai.model.bot;

import com.google.gson.annotations.SerializedName;

/**
 * Status of a bot chat (BotChatDetail.status); the values follow the chat events of
 * PAIChatEventType, plus canceled for a chat stopped through cancelPAIBotChat.
 */
public enum BotChatStatus {
    /**
     * SerializedName holds the JSON value, so a constant can be renamed without breaking parsing.
     * Keep each value equal to its serialized name.
     */
    @SerializedName("created")
    CREATED("created"),
    @SerializedName("in_progress")
    IN_PROGRESS("in_progress"),
    @SerializedName("requires_action")
    REQUIRES_ACTION("requires_action"),
    @SerializedName("completed")
    COMPLETED("completed"),
    @SerializedName("failed")
    FAILED("failed"),
    @SerializedName("canceled")
    CANCELED("canceled"),
    @SerializedName("unknown")
    UNKNOWN("unknown");

    private final String value;

    BotChatStatus(String value) {
        this.value = value;
    }

    /**
     * The wire string, for callers that need the text and not the constant.
     */
    public String getValue() {
        return value;
    }
}
