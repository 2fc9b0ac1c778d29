package com.welsalia.base.arch.list

import com.welsalia.base.arch.list.adapter.CommonAdapter
import listener.OnItemChildClickListener

/**
 * The adapter of a list page: rows of [layoutId], the item under [variableId], and clicks under
 * [listenerVariableId] reported to the page's onItemClick.
 */
fun <T> BaseListFragment<*, *, T>.createPageAdapter(
    variableId: Int,
    listenerVariableId: Int,
    vars: Map<Int, Any?>?,
    layoutId: Int
): CommonAdapter<T> {
    val page = this
    return object : CommonAdapter<T>(
        variableId,
        listenerVariableId,
        onItemClickListener = OnItemChildClickListener { itemView, view, item, position ->
            page.onItemClick(itemView, view, item!!, position)
        },
        vars = vars
    ) {
        // Every row of this adapter uses the same layout.
        override fun getLayoutId(): Int = layoutId
    }
}
