/*
 * Shared slot for the current permission dialog; every permission callback clears it.
 */
package com.welsalia.permission

import com.rainy.dialog.CommonDialog

object DialogHolder {
    // 成员变量存储弹框引用
    @JvmField
    var currentDialog: CommonDialog? = null
}
