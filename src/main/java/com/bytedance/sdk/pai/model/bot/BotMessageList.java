/*
 * One page of bot messages, with the ids of its first and last entries and a flag telling whether
 * more exist.
 */
package com.bytedance.sdk.pai.model.bot;

import java.util.List;

public class BotMessageList {

    private List<PAIBotMessage> messageList;
    private String firstId;
    private String lastId;
    /**
     * This flag is false until set. Its getter is named isHasMore, following the JavaBean
     * convention for booleans.
     */
    private boolean hasMore;

    public String getFirstId() {
        return firstId;
    }

    public String getLastId() {
        return lastId;
    }

    public List<PAIBotMessage> getMessageList() {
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

    public void setMessageList(List<PAIBotMessage> messageList) {
        this.messageList = messageList;
    }
}
