/*
 * Wraps an optional failure callback so a failed VIP page always reports failOnVip, then schedules
 * removal of the check fragment.
 */
package com.alroren.shelllistening.utils

import com.alroren.shelllistening.utils.CheckLoginAndVip.CheckLoginAndVipFailType
import com.alroren.shelllistening.utils.CheckLoginAndVip.CheckLoginAndVipFragment

class FailHandler(
    private val onFail: ((CheckLoginAndVipFailType) -> Unit)?,
    private val fragment: CheckLoginAndVipFragment
) : () -> Unit {
    override fun invoke() {
        onFail?.invoke(CheckLoginAndVipFailType.failOnVip)
        fragment.removeFragmentDelayed()
    }
}
