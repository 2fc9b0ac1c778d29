package com.welsalia.base.arch

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsalia.base.coroutine.CoroutineTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlin.coroutines.CoroutineContext

/**
 * Base of every view model: a CoroutineScope bound to viewModelScope, background work through
 * [execute] and [launch], and an EventBus registration for subclasses that declare @Subscribe
 * methods (EventBus refuses a subscriber without any).
 */
open class BaseViewModel(val app: Application) : AndroidViewModel(app), CoroutineScope {

    /**
     * The scope is viewModelScope, so every launch and async here is cancelled when the view model
     * is cleared.
     */
    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext

    /**
     * True while an [execute] block runs; pages with isLoadingEnabled show a progress bar for it.
     */
    val loading = MutableLiveData(false)

    /**
     * Computed once per instance from the public methods, inherited ones included. Registering and
     * unregistering test the same flag, so they always come in pairs.
     */
    private val subscribes = javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) }

    init {
        if (subscribes) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Runs [block] on the IO dispatcher; the task's callbacks run on the main thread, also when
     * they are attached after the block has ended.
     */
    fun <T> execute(block: suspend CoroutineScope.() -> T): CoroutineTask<T> {
        // postValue, not setValue, so execute may be called from any thread.
        loading.postValue(true)
        val deferred = async(Dispatchers.IO) { block() }
        // This runs on success, failure and cancellation alike, so loading returns to false
        // however the block ends.
        deferred.invokeOnCompletion { loading.postValue(false) }
        return CoroutineTask(this, deferred)
    }

    /**
     * The overload without a context runs on the IO dispatcher within the view model's scope.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = launch(Dispatchers.IO, block = block)

    open fun isAutoLoad(): Boolean = false

    /**
     * Receives the page's arguments (what ActivityRouter.put stored) before the page is created.
     */
    open fun loadArguments(arguments: Bundle?) {
    }

    override fun onCleared() {
        if (subscribes) {
            EventBus.getDefault().unregister(this)
        }
        super.onCleared()
    }
}
