/*
 * Adapts a Boolean result callback to a no-argument success callback that passes true.
 */
package com.alroren.shelllistening.utils

class SuccessToTrue(private val onResult: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        onResult(true)
    }
}
