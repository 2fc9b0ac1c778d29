/*
 * Permission callback for any Fragment. It clears DialogHolder's dialog before acting on each
 * result. It then runs onGranted, or runs onDenied with the generic denial toast. A permanent
 * denial may instead send the user to the settings page.
 */
package com.welsalia.permission

import androidx.fragment.app.Fragment
import kotlin.Unit
import kotlin.jvm.functions.Function0
import permissions.OnPermissionCallback
import permissions.PermissionRequest
import toast.DialogToast

/**
 * 假设在Fragment中使用
 * onDenied Function0<Unit>
 * fragment Fragment
 * onGranted Function0<Unit>
 * canAskAgain Function0<Boolean>
 */
class FragmentRetryPermissionCallback(onDenied: Function0<Unit>?, val fragment: Fragment, onGranted: Function0<Unit>, canAskAgain: Function0<Boolean>?) :
    OnPermissionCallback {

    val onDenied: Function0<Unit>? = onDenied

    val onGranted: Function0<Unit> = onGranted

    val canAskAgain: Function0<Boolean>? = canAskAgain

    /**
     * Shared by both denial paths; the permanent-denial path uses its own message.
     */
    val deniedMessage: String = "未获得权限,无法继续"

    override fun onDenied(permissions: List<String>, permanentlyDenied: Boolean) {
        DialogHolder.currentDialog?.dismissAllowingStateLoss()
        DialogHolder.currentDialog = null
        if (permanentlyDenied) {
            // The settings step is taken only when canAskAgain exists and returns false; otherwise
            // a permanent denial is silent.
            if (canAskAgain?.invoke() == false) {
                DialogToast.show(fragment, "被永久拒绝授权，请手动授予权限")
                // The settings page opens only once the manual-grant message is shown.
                PermissionRequest.startPermissionActivity(fragment, permissions)
            }
        } else {
            onDenied?.invoke()
            DialogToast.show(fragment, deniedMessage)
        }
    }

    override fun onGranted(permissions: List<String>, canRetry: Boolean) {
        DialogHolder.currentDialog?.dismissAllowingStateLoss()
        DialogHolder.currentDialog = null
        // onGranted needs canRetry true; a false value is handled as a denial.
        if (!canRetry) {
            onDenied?.invoke()
            DialogToast.show(fragment, deniedMessage)
        } else {
            onGranted.invoke()
        }
    }
}
