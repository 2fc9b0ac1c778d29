package com.welsalia.permission

import androidx.fragment.app.Fragment
import com.welsalia.idcardcheck.module.utils.FragmentPermissionHelper.FragmentCanAskAgainCondition
import com.welsalia.idcardcheck.module.utils.FragmentPermissionHelper.PermissionDenyCallback
import com.welsalia.idcardcheck.module.utils.FragmentPermissionHelper.PermissionGrantCallback
import d0.e
import kotlin.Unit
import kotlin.jvm.functions.Function0
import ta.e0_2
import ta.g

/**
 * 假设在Fragment中使用
 * onDenied PermissionDenyCallback
 * fragment Fragment
 * onGranted PermissionGrantCallback
 * canAskAgain FragmentCanAskAgainCondition
 */
class FragmentRetryPermissionCallback(onDenied: PermissionDenyCallback?, val fragment: Fragment, onGranted: PermissionGrantCallback, canAskAgain: FragmentCanAskAgainCondition?) :
    g {

    val onDenied: Function0<Unit>? = onDenied

    val onGranted: Function0<Unit> = onGranted

    val canAskAgain: Function0<Boolean>? = canAskAgain

    val deniedMessage: String = "未获得权限,无法继续"

    /**
     * Clearing DialogHolder first keeps a stale description dialog from outliving the request.
     */
    override fun a(permissions: ArrayList<*>, permanentlyDenied: Boolean) {
        DialogHolder.currentDialog?.dismissAllowingStateLoss()
        DialogHolder.currentDialog = null
        if (permanentlyDenied) {
            // Both a null condition and one returning true leave a permanent denial silent.
            if (canAskAgain?.invoke() == false) {
                e.d(fragment, "被永久拒绝授权，请手动授予权限")
                // The permissions list goes to e0_2.c only once the manual-grant message is shown.
                e0_2.c(fragment, permissions)
            }
        } else {
            onDenied?.invoke()
            e.d(fragment, deniedMessage)
        }
    }

    override fun b(permissions: ArrayList<*>, canRetry: Boolean) {
        DialogHolder.currentDialog?.dismissAllowingStateLoss()
        DialogHolder.currentDialog = null
        // When canRetry is false, onDenied runs before the message; when it is true, only
        // onGranted runs.
        if (!canRetry) {
            onDenied?.invoke()
            e.d(fragment, deniedMessage)
        } else {
            onGranted.invoke()
        }
    }
}
