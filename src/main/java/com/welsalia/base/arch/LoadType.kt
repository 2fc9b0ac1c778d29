package com.welsalia.base.arch

/**
 * Why a list loads: the first fetch, a refresh from the top, or the next page.
 */
enum class LoadType {
    /**
     * FETCH and REFRESH both load page 0 and replace the list. Only LOAD_MORE appends.
     */
    FETCH,
    REFRESH,
    LOAD_MORE
}
