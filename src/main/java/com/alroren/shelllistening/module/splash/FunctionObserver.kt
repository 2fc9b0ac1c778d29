/*
 * Adapts a Kotlin lambda to LiveData's Observer, passing each new Int straight to the callback.
 */
package com.alroren.shelllistening.module.splash

import androidx.lifecycle.Observer

class FunctionObserver(private val callback: (Int) -> Unit) : Observer<Int> {
    override fun onChanged(value: Int) {
        callback(value)
    }
}
