package com.welsalia.base.arch.list.loadmore

/**
 * Whether a list fetches its next page when scrolled to the end.
 */
enum class LoadMoreType {
    /**
     * With NONE no scroll listener is added, and only FETCH and refresh load.
     */
    NONE,
    AUTO
}
