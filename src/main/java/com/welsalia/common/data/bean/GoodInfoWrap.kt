package com.welsalia.common.data.bean

/**
 * A VIP good as the pay page lists it.
 */
data class GoodInfoWrap(val goodInfo: GoodInfo?)

/**
 * The good's name, its price text and how many seconds the retention offer on it lasts.
 */
data class GoodInfo(val name: String, val price: String, val limitTime: Int?)
