/*
 * Callback for a denied recording permission that shows a dialog toast saying recording cannot be
 * used.
 */
package com.alroren.shelllistening.module.word

import toast.DialogToast

class RecordPermissionDeniedAction(private val fragment: ReadFragment) : () -> Unit {
    override fun invoke() {
        DialogToast.show(fragment, "未授予录音权限，您无法使用该功能！")
    }
}
