/*
 * Runs a VIP check and hands the outcome to a Boolean callback. Auditing mode or an existing
 * membership answers true at once. Otherwise a VipCheckAction is parked in the companion's
 * onCreatedAction and a headless CheckLoginAndVipFragment is added under TAG. When that fragment's
 * activity-created callback fires, it attaches the login and VIP launcher observers and runs the
 * action, and the result handlers later remove the fragment and clear the cached instance.
 */
package com.alroren.shelllistening.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.AhzyAppHelper
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.util.DeviceUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object CheckLoginAndVip {

    @JvmStatic
    fun checkLoginAndVip(activity: FragmentActivity, function: (Boolean) -> Unit) {
        if (DeviceUtils.isAuditing()) {
            function(true)
            return
        }

        if (AhzyAppHelper.isVip(activity)) {
            function(true)
            return
        }

        // Set before the add below so the new fragment runs this action; if a tagged fragment
        // already exists, nothing is added and the action just stays stored.
        CheckLoginAndVipFragment.onCreatedAction =
            VipCheckAction(
                false,
                function
            )

        if (activity.supportFragmentManager.findFragmentByTag(CheckLoginAndVipFragment.TAG) == null) {
            activity.supportFragmentManager.beginTransaction()
                .add(CheckLoginAndVipFragment.getOrCreate(), CheckLoginAndVipFragment.TAG)
                .commitNowAllowingStateLoss()
        }
    }

    enum class CheckLoginAndVipFailType {
        failOnLogin,
        failOnVip,
    }

    class CheckLoginAndVipFragment : Fragment() {
        /**
         * Lazy so requireActivity is called only once the fragment is attached; the activity's
         * result registry backs the launcher.
         */
        val loginLauncherObserver by lazy {
            AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
        }

        val vipLauncherObserver by lazy {
            AhzyVipFragment.VipResultLauncherLifecycleObserver(
                requireActivity().activityResultRegistry
            )
        }

        /**
         * Removal waits 200 ms on the main thread, then clears instance so the next getOrCreate
         * builds a fresh fragment.
         */
        fun removeFragmentDelayed() {
            if (instance != null
                && requireActivity().supportFragmentManager.findFragmentByTag(TAG) != null
            ) {
                MainScope().launch {
                    delay(200)
                    requireActivity().supportFragmentManager.beginTransaction()
                        .remove(getOrCreate()).commitNowAllowingStateLoss()
                    instance = null
                }
            }
        }

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)
            lifecycle.addObserver(loginLauncherObserver)
            lifecycle.addObserver(vipLauncherObserver)

            onCreatedAction()
        }

        companion object {

            var instance: CheckLoginAndVipFragment? = null

            /**
             * Simple name of the companion class, used both to add and to find the fragment.
             */
            val TAG: String = Companion::class.java.simpleName

            var onCreatedAction: () -> Unit = {}

            fun getOrCreate(): CheckLoginAndVipFragment {
                if (instance == null) {
                    instance = CheckLoginAndVipFragment()
                }
                return instance!!
            }
        }
    }
}
