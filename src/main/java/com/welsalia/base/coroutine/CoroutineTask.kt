package com.welsalia.base.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The result of BaseViewModel.execute: callbacks run on the main thread once the work ends, or at
 * once when it has already ended.
 */
class CoroutineTask<T>(private val scope: CoroutineScope, private val deferred: Deferred<T>) {

    /**
     * Each callback launches its own coroutine awaiting the same deferred, so the work runs once
     * and the callbacks may be chained in any order.
     */
    fun onSuccess(block: suspend (T) -> Unit): CoroutineTask<T> {
        scope.launch(Dispatchers.Main) {
            runCatching { deferred.await() }.onSuccess { block(it) }
        }
        return this
    }

    fun onError(block: (Throwable) -> Unit): CoroutineTask<T> {
        scope.launch(Dispatchers.Main) {
            // Receives whatever the block threw, since await rethrows it.
            runCatching { deferred.await() }.onFailure { block(it) }
        }
        return this
    }
}
