/*
 * Runs inside the check fragment once its activity exists and decides the VIP outcome for
 * onResult. When auditing and validInAuditing is false, it reports true and removes the fragment.
 * Otherwise a non-member is sent to VipFragment through the fragment's VIP launcher observer, and
 * a member is reported true directly. The FailHandler and SuccessHandler wrappers both report the
 * result and then remove the fragment.
 */
package com.alroren.shelllistening.utils

import com.welsalia.common.AhzyAppHelper
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.util.DeviceUtils
import com.alroren.shelllistening.module.vip.VipFragment
import com.alroren.shelllistening.utils.CheckLoginAndVip.CheckLoginAndVipFragment

class VipCheckAction(
    private val validInAuditing: Boolean,
    private val onResult: (Boolean) -> Unit
) : () -> Unit {

    override fun invoke() {
        // Returns the fragment the caller just added, because instance was cached when that
        // fragment was built.
        val fragment = CheckLoginAndVipFragment.getOrCreate()
        val vipFragmentClazz: Class<out AhzyVipFragment<*>> = VipFragment::class.java

        val failHandler = FailureToFalse(onResult = onResult)
        val successHandler = SuccessToTrue(onResult = onResult)
        if (DeviceUtils.isAuditing() && !validInAuditing) {
            successHandler()
            fragment.removeFragmentDelayed()
            return
        }
        val vipLauncherObserver =
            fragment.vipLauncherObserver
        val context = fragment.requireContext()
        val failCallback = FailHandler(onFail = failHandler, fragment = fragment)
        val successCallback = SuccessHandler(
            onSuccess = successHandler,
            fragment = fragment
        )
        // Already a member: report success without opening the VIP page
        if (!AhzyAppHelper.isVip(context)) {
            vipLauncherObserver.startForResult(
                context,
                fragmentClazz = vipFragmentClazz,
                onFail = failCallback,
                onSuccess = successCallback
            )
        } else {
            successCallback()
        }
    }
}
