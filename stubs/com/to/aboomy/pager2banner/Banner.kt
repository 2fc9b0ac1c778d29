/*
 * Stand-in for the pager2banner library (com.to.aboomy:pager2banner), which no registry serves:
 * a ViewPager2 that turns its pages by itself, with a dot indicator at the bottom.
 */
package com.to.aboomy.pager2banner

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Hosts a ViewPager2 that fills the frame. Each page selection moves the indicator's highlight.
 * Adapter changes reset the dot count, but only for whole-set changes and insertions. startTurning
 * posts a runnable that advances one page every 3000 ms and wraps to the first page, until
 * detaching removes it.
 */
class Banner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val viewPager2 = ViewPager2(context)

    private var indicator: IndicatorView? = null

    private val handler = Handler(Looper.getMainLooper())

    private val turn = object : Runnable {
        override fun run() {
            val count = viewPager2.adapter?.itemCount ?: 0
            if (count > 1) {
                viewPager2.currentItem = (viewPager2.currentItem + 1) % count
            }
            handler.postDelayed(this, TURN_MILLIS)
        }
    }

    init {
        addView(viewPager2, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicator?.setSelected(position)
            }
        })
    }

    fun getViewPager2(): ViewPager2 = viewPager2

    fun setIndicator(indicator: IndicatorView) {
        this.indicator?.let { removeView(it) }
        this.indicator = indicator
        addView(indicator, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        indicator.setCount(viewPager2.adapter?.itemCount ?: 0)
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        viewPager2.adapter = adapter
        indicator?.setCount(adapter.itemCount)
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                indicator?.setCount(adapter.itemCount)
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                indicator?.setCount(adapter.itemCount)
            }
        })
    }

    /**
     * Moves to the next page every few seconds, from the last one back to the first.
     */
    fun startTurning() {
        handler.removeCallbacks(turn)
        handler.postDelayed(turn, TURN_MILLIS)
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacks(turn)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val TURN_MILLIS = 3000L
    }
}
