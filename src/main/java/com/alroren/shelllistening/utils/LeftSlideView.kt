package com.alroren.shelllistening.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.HorizontalScrollView

/**
 * A list row that slides left to show the buttons after its content: its one child is a
 * horizontal row whose first view takes the row's full width; a release past half the buttons'
 * width opens them, otherwise the row slides back.
 */
class LeftSlideView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {

    init {
        // No scroll bar and no overscroll glow, so the row only slides.
        isHorizontalScrollBarEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val content = (getChildAt(0) as? ViewGroup)?.getChildAt(0) ?: return
        // The content takes the row's width so the buttons start just off screen. A second measure
        // applies it, and the check stops remeasuring once the widths match.
        if (measuredWidth > 0 && content.layoutParams.width != measuredWidth) {
            content.layoutParams.width = measuredWidth
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val handled = super.onTouchEvent(ev)
        // The row settles only on release or cancel; during a drag it scrolls freely.
        if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_CANCEL) {
            // Example: a 1080 px row and a 1380 px child give 300 px of buttons. A release past
            // 150 opens them.
            val menuWidth = (getChildAt(0)?.width ?: 0) - width
            smoothScrollTo(if (scrollX > menuWidth / 2) menuWidth else 0, 0)
        }
        return handled
    }
}
