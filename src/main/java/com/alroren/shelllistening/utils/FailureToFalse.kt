/*
 * Adapts a Boolean result callback to a failure callback, reporting false whatever the fail type.
 */
package com.alroren.shelllistening.utils

import com.alroren.shelllistening.utils.CheckLoginAndVip.CheckLoginAndVipFailType

class FailureToFalse(private val onResult: (Boolean) -> Unit) : (CheckLoginAndVipFailType) -> Unit {
    override fun invoke(failType: CheckLoginAndVipFailType) {
        onResult(false)
    }
}
