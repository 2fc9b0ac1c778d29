/*
 * Handles a recording-permission request made from a ReadFragment. Each outcome first dismisses
 * and clears DialogHolder's dialog. A grant with canRetry true runs the retry action. Other
 * outcomes run onDenied with a toast or, on permanent denial, open settings.
 */
package com.welsalia.permission

import androidx.fragment.app.Fragment
import com.alroren.shelllistening.module.word.ReadFragment
import com.alroren.shelllistening.module.word.RecordPermissionRetryAction
import kotlin.Unit
import permissions.OnPermissionCallback
import permissions.PermissionRequest
import toast.DialogToast

/**
 * onDenied Function0<Unit>
 * fragment Fragment
 * onGranted RecordPermissionRetryAction
 * canAskAgain Function0<Boolean>
 */
class FragmentPermissionCallback(val onDenied: Function0<Unit>?, fragment: ReadFragment, onGranted: RecordPermissionRetryAction, val canAskAgain: Function0<Boolean>?) :
    OnPermissionCallback {

    /**
     * Kept only as a Fragment, since the toast and settings calls need nothing from ReadFragment.
     */
    val fragment: Fragment = fragment

    /**
     * RecordPermissionRetryAction can be stored here only because it is a Function0<Unit>.
     */
    val onGranted: Function0<Unit> = onGranted

    val deniedMessage: String = "录音权限已拒绝"

    override fun onDenied(permissions: List<String>, permanentlyDenied: Boolean) {
        DialogHolder.currentDialog?.dismissAllowingStateLoss()
        DialogHolder.currentDialog = null
        if (permanentlyDenied) {
            // A null canAskAgain, or one returning true, makes a permanent denial a no-op.
            if (canAskAgain?.invoke() == false) {
                DialogToast.show(fragment, "被永久拒绝授权，请手动授予权限")
                // Only after the toast does this open the settings page for the denied permissions.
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
        // With canRetry false, the grant is reported through onDenied and the denial toast
        // instead.
        if (!canRetry) {
            onDenied?.invoke()
            DialogToast.show(fragment, deniedMessage)
        } else {
            onGranted.invoke()
        }
    }
}
