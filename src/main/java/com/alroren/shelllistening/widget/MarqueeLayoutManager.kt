/*
 * Makes smoothScrollToPosition use a LinearSmoothScroller whose speed comes from
 * MILLISECONDS_PER_INCH. This layout manager's own computeScrollVectorForPosition still decides
 * which way the scroller moves toward the target.
 */
package com.alroren.shelllistening.widget

import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class MarqueeLayoutManager protected constructor() : LinearLayoutManager(null) {
    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        val smoothScroller: LinearSmoothScroller =
            object : LinearSmoothScroller(recyclerView.context) {
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    // A positive value becomes milliseconds per pixel, so 25 at density 2 gives
                    // 12.5. At the current value of 0, the default LinearSmoothScroller speed
                    // applies.
                    return if (MILLISECONDS_PER_INCH > 0f) MILLISECONDS_PER_INCH / displayMetrics.density
                    else super.calculateSpeedPerPixel(displayMetrics)
                }

                override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                    return this@MarqueeLayoutManager.computeScrollVectorForPosition(targetPosition)
                }
            }
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    companion object {
        // 此值越大，滑动速度越慢
        private const val MILLISECONDS_PER_INCH = 0.0f
    }
}
