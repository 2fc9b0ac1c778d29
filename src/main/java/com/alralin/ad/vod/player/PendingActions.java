package com.alralin.ad.vod.player;

import java.util.ArrayList;

/**
 * 等待 setSurface 后统一执行的引擎操作队列。
 */
public final class PendingActions {
    /**
     * Null or empty means nothing is waiting; entries are run in insertion order, then the list is
     * cleared.
     */
    public ArrayList<Runnable> actions;
    /** true 表示正在消费队列 */
    public boolean running;
}
