/*
 * Wires a list page to its view model in onViewCreated. It finds the list and refresh views by
 * walking the binding's view tree and installs the layout manager, adapter and refresh listener.
 * It then feeds each listData value into the adapter and, when isAutoLoad() holds, starts a FETCH.
 */
package com.welsalia.base.arch.list

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.LoadType
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType

/**
 * A page showing its view model's list in the first RecyclerView of its layout, refreshed by the
 * first SwipeRefreshLayout, with the next page fetched at the end unless getLoadMoreType() is NONE.
 */
abstract class BaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> : BaseVMFragment<VB, VM>() {

    abstract fun getAdapter(): CommonAdapter<T>

    open fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    open fun getLoadMoreType(): LoadMoreType = LoadMoreType.AUTO

    open fun isAutoLoad(): Boolean = true

    open fun onItemClick(itemView: View, view: View, t: Any, position: Int) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = getViewModel()
        val recyclerView = findView(mViewBinding.root, RecyclerView::class.java)
        val refreshLayout = findView(mViewBinding.root, SwipeRefreshLayout::class.java)
        // Skipped when isPageViewReused is true, so a second pass over the same view adds no
        // second scroll listener or refresh listener.
        if (!isPageViewReused) {
            recyclerView?.layoutManager = createLayoutManager()
            recyclerView?.adapter = getAdapter()
            refreshLayout?.setOnRefreshListener { viewModel.refresh() }
        }
        if (!isPageViewReused && getLoadMoreType() != LoadMoreType.NONE) {
            recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                    // dy > 0 limits this to downward scrolls, and canScrollVertically(1) being
                    // false means the bottom edge is reached. load() also drops a LOAD_MORE while
                    // a load runs, so repeated scroll events at the bottom do not stack requests.
                    if (dy > 0 && !rv.canScrollVertically(1) && viewModel.hasMore()) {
                        viewModel.load(LoadType.LOAD_MORE)
                    }
                }
            })
        }
        // Every published list ends the refresh spinner, whatever the load type was.
        viewModel.listData.observe(viewLifecycleOwner) {
            refreshLayout?.isRefreshing = false
            getAdapter().submitList(it)
        }
        if (isAutoLoad()) {
            viewModel.load(LoadType.FETCH)
        }
    }

    /**
     * Depth-first search that checks the view itself before its children, in child order. The root
     * wins if it matches; otherwise the first match found from top to bottom wins.
     */
    private fun <V : View> findView(view: View, type: Class<V>): V? {
        if (type.isInstance(view)) {
            return type.cast(view)
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findView(view.getChildAt(i), type)?.let { return it }
            }
        }
        return null
    }
}
