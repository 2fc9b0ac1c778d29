package com.welsalia.base.arch.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.LoadType
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A paged list: [load] asks the subclass's [loadPage] for a page and publishes the whole list in
 * [listData]; [totalCount] is set by the loader and tells whether more pages remain.
 */
abstract class BaseListViewModel<T>(app: Application) : BaseViewModel(app) {

    val listData = MutableLiveData<List<T>>()

    var items: List<T> = emptyList()

    var pageIndex = 0

    var loadedCount = 0

    var totalCount = 0

    /**
     * Returns the items of page [page] (0 first); runs on a background thread.
     */
    abstract suspend fun loadPage(loadType: LoadType, page: Int): List<T>

    fun hasMore(): Boolean = loadedCount < totalCount

    private var loadJob: Job? = null

    private val loadLock = Mutex()

    /**
     * Loads run one at a time; a load-more asked for while a load runs is dropped.
     */
    fun load(loadType: LoadType) {
        if (loadType == LoadType.LOAD_MORE && loadJob?.isActive == true) return
        loadJob = launch {
            loadLock.withLock {
                val page = if (loadType == LoadType.LOAD_MORE) pageIndex + 1 else 0
                val data = loadPage(loadType, page)
                items = if (loadType == LoadType.LOAD_MORE) items + data else data
                pageIndex = page
                loadedCount = items.size
                listData.postValue(items)
            }
        }
    }

    fun refresh() {
        pageIndex = 0
        load(LoadType.REFRESH)
    }
}
