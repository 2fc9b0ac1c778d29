/*
 * Handles an activity permission request's outcome. Both methods first dismiss and clear the
 * shared dialog in DialogHolder. They then run onGranted, run onDenied with a toast, or on
 * permanent denial send the user to the settings page.
 */
package com.welsalia.permission

import androidx.fragment.app.FragmentActivity
import kotlin.Unit
import kotlin.jvm.functions.Function0
import permissions.OnPermissionCallback
import permissions.PermissionRequest
import toast.DialogToast

/**
 * onDenied Function0<Unit>
 * activity FragmentActivity
 * onGranted Function0<Unit>
 * canAskAgain Function0<Boolean>
 */
class ActivityPermissionCallback(onDenied: Function0<Unit>?, val activity: FragmentActivity, onGranted: Function0<Unit>, canAskAgain: Function0<Boolean>?) :
    OnPermissionCallback {

    val onDenied: Function0<Unit>? = onDenied

    val onGranted: Function0<Unit> = onGranted

    val canAskAgain: Function0<Boolean>? = canAskAgain

    val deniedMessage: String = "未获得权限,无法继续"

    /**
     * Same flow as the fragment variant, but messages are shown on the activity.
     */
    override fun onDenied(permissions: List<String>, permanentlyDenied: Boolean) {
        // Clearing the reference keeps a later callback from acting on a dialog that is already
        // dismissed.
        DialogHolder.currentDialog?.dismissAllowingStateLoss()
        DialogHolder.currentDialog = null
        if (permanentlyDenied) {
            // If canAskAgain is null or returns true, a permanent denial does nothing at all: no
            // onDenied and no toast.
            if (canAskAgain?.invoke() == false) {
                DialogToast.show(activity, "被永久拒绝授权，请手动授予权限")
                PermissionRequest.startPermissionActivity(activity, permissions)
            }
        } else {
            onDenied?.invoke()
            DialogToast.show(activity, deniedMessage)
        }
    }

    override fun onGranted(permissions: List<String>, canRetry: Boolean) {
        DialogHolder.currentDialog?.dismissAllowingStateLoss()
        DialogHolder.currentDialog = null
        // A false canRetry is treated like a denial, so onGranted runs only when canRetry is true.
        if (!canRetry) {
            onDenied?.invoke()
            DialogToast.show(activity, deniedMessage)
        } else {
            onGranted.invoke()
        }
    }
}
