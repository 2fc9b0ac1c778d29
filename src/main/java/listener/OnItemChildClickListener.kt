package listener

import android.view.View

/**
 * A click on a view of a list row: the row's view, the clicked view, the row's item and position.
 */
fun interface OnItemChildClickListener {
    /**
     * item may be null, so check its type before using it.
     */
    fun onItemChildClick(itemView: View, childView: View, item: Any?, position: Int)
}
