package com.welsalia.permission

import androidx.fragment.app.FragmentActivity
import com.welsalia.idcardcheck.module.utils.PermissionCanAskAgainCondition
import com.welsalia.idcardcheck.module.utils.PermissionDeniedAction
import com.welsalia.idcardcheck.module.utils.PictureSelectorLauncher
import d0.e
import kotlin.Unit
import kotlin.jvm.functions.Function0
import ta.b0_2
import ta.d0_2
import ta.g

/**
 * onDenied Function0<Unit>
 * activity FragmentActivity
 * onGranted Function0<Unit>
 * canAskAgain Function0<Boolean>
 */
class ActivityPermissionCallback(onDenied: PermissionDeniedAction?, val activity: FragmentActivity, onGranted: PictureSelectorLauncher, canAskAgain: PermissionCanAskAgainCondition?) :
    g {

    val onDenied: Function0<Unit>? = onDenied

    val onGranted: Function0<Unit> = onGranted

    val canAskAgain: Function0<Boolean>? = canAskAgain

    val deniedMessage: String = "未获得权限,无法继续"

    /**
     * Same flow as the fragment variant, but messages go through e.c on the activity.
     */
    override fun a(permissions: ArrayList<*>, permanentlyDenied: Boolean) {
        DialogHolder.currentDialog?.dismissAllowingStateLoss()
        DialogHolder.currentDialog = null
        if (permanentlyDenied) {
            // When canAskAgain is null this branch is skipped, so the user gets no prompt.
            if (canAskAgain?.invoke() == false) {
                e.c(activity, "被永久拒绝授权，请手动授予权限")
                // The result arrives in the activity under request code 1025, which must match its
                // result handling.
                d0_2.startActivityForResult(activity, b0_2.h(activity, permissions), 1025)
            }
        } else {
            onDenied?.invoke()
            e.c(activity, deniedMessage)
        }
    }

    /**
     * canRetry false means denial; true runs onGranted, which launches the picture selector.
     */
    override fun b(permissions: ArrayList<*>, canRetry: Boolean) {
        DialogHolder.currentDialog?.dismissAllowingStateLoss()
        DialogHolder.currentDialog = null
        if (!canRetry) {
            onDenied?.invoke()
            e.c(activity, deniedMessage)
        } else {
            onGranted.invoke()
        }
    }
}
