/*
 * A batch of favorited bots: the list, the total count and whether more entries remain. The fields
 * are plain mutable values, with no check that total matches the list size.
 */
package com.alralin.sdk.ai_common.api.model.bot;

import java.util.List;

public class BotFavoriteList {
    boolean hasMore;
    /**
     * 收藏的bot列表
     */
    List<AIBotInfo> list;
    /**
     * 收藏数量
     */
    long total;

    public List<AIBotInfo> getList() {
        return list;
    }

    public long getTotal() {
        return total;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setList(List<AIBotInfo> list) {
        this.list = list;
    }

    public void setTotal(long total) {
        this.total = total;
    }

}
