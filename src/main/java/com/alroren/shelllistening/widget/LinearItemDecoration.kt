/*
 * Sets vertical gaps around RecyclerView items by position, with every value converted to pixels
 * once using the Koin-provided Context. The first item gets firstItemTop above it, and the last
 * item gets lastItemBottom (140dp) below it. Every item gets spacing on its other sides.
 */
package com.alroren.shelllistening.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import util.DpUtils
import org.koin.core.context.GlobalContext

 class LinearItemDecoration() : RecyclerView.ItemDecoration(){
     private val spacing = DpUtils.dp2px(GlobalContext.get().get<Context>(), 0)
     private val firstItemTop = DpUtils.dp2px(GlobalContext.get().get<Context>(), 0)
     private val lastItemBottom = DpUtils.dp2px(GlobalContext.get().get<Context>(), 140)
    override fun getItemOffsets(
        outRect: Rect,      // 输出参数，用于设置 item 的偏移量
        view: View,         // 当前绘制的子项视图
        parent: RecyclerView, // RecyclerView 本身
       state: RecyclerView.State // RecyclerView 的状态
    ) {
        // 获取当前 item 的位置
        val itemPosition = parent.getChildAdapterPosition(view)
        // With a single item, position 0 takes the first branch, so that list gets no 140dp bottom
        // gap.
        val itemCount = parent.adapter?.itemCount?:0
        if (itemPosition == 0) {
            // 第一个 item
            outRect.top = firstItemTop
            outRect.bottom =  spacing
        } else if (itemPosition == itemCount-1) {
            // 最后一个 item
            outRect.top = spacing
            outRect.bottom = lastItemBottom
        } else {
            // 中间的 item
            outRect.top = spacing
            outRect.bottom = spacing
        }
    }
}
