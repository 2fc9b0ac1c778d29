/*
 * Provides a shared completion callback whose invocation does nothing, for callers needing one.
 */
package com.alroren.shelllistening.module.home_tab

internal object EmptyCallback : () -> Unit {
    override fun invoke() {

    }
}
