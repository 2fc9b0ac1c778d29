/*
 * One batch of bot messages with its firstId, lastId and hasMore flag. Every field has a plain
 * getter and setter with no checks, so the list is stored by reference and an unset list returns
 * null. firstId and lastId are not checked against the list.
 */
package com.alralin.sdk.ai_common.api.model.bot;

import java.util.List;

public class BotMessageList {
    /**
     * 消息列表
     */
    private List<AIBotMessage> messageList;

    private String firstId;

    /**
     * 是否有更多，true：还有消息，false：已经加载完所有消息
     */
    private boolean hasMore;

    private String lastId;

    public String getFirstId() {
        return firstId;
    }

    public String getLastId() {
        return lastId;
    }

    public List<AIBotMessage> getMessageList() {
        return messageList;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setFirstId(String firstId) {
        this.firstId = firstId;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    public void setMessageList(List<AIBotMessage> messageList) {
        this.messageList = messageList;
    }
}
