/*
 * Mutable user account record whose fields default to null or false, so it can be created empty
 * and filled in later.
 */
package com.bytedance.android.ad.sdk.common

data class UserInfo(
    var userId: String? = null,
    var secUid: String? = null,
    var uniqueId: String? = null,
    var nickName: String? = null,
    var avatarUrl: String? = null,
    var hasBoundPhone: Boolean = false,
    var douyinAuthStatus: Int? = null,
    var douyinOpenId: String? = null,
    var secDid: String? = null,
)
