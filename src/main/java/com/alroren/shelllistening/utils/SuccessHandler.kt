/*
 * Runs the success callback first, then schedules removal of the check fragment that hosted the
 * VIP flow.
 */
package com.alroren.shelllistening.utils

import com.alroren.shelllistening.utils.CheckLoginAndVip.CheckLoginAndVipFragment

class SuccessHandler(
    private val onSuccess: () -> Unit,
    private val fragment: CheckLoginAndVipFragment
) : () -> Unit {
    override fun invoke() {
        onSuccess()
        fragment.removeFragmentDelayed()
    }
}
