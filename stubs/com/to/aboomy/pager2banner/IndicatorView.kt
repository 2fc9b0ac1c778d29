/*
 * Stand-in for the pager2banner library (com.to.aboomy:pager2banner), which no registry serves:
 * the banner's dot indicator, the selected dot drawn [ratio] times as wide in its own colour.
 */
package com.to.aboomy.pager2banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View

/**
 * Draws count rounded dots, each 2·radius wide with 2·radius gaps, except the selected dot, which
 * is 2·radius·ratio wide. At density 1, three dots with ratio 1 measure 31 by 12 px.
 */
class IndicatorView(context: Context) : View(context) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val radius = 3 * resources.displayMetrics.density
    private var count = 0
    private var selected = 0
    private var color = Color.LTGRAY
    private var selectorColor = Color.DKGRAY
    private var ratio = 1f

    fun setIndicatorColor(color: Int): IndicatorView = apply { this.color = color; invalidate() }

    fun setIndicatorSelectorColor(color: Int): IndicatorView = apply { selectorColor = color; invalidate() }

    fun setIndicatorRatio(ratio: Float): IndicatorView = apply { this.ratio = ratio; requestLayout() }

    fun setCount(count: Int) {
        this.count = count
        requestLayout()
    }

    fun setSelected(position: Int) {
        selected = position
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = if (count == 0) 0f else (count - 1) * 4 * radius + 2 * radius * ratio
        setMeasuredDimension(width.toInt() + 1, (4 * radius).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        var left = 0f
        val top = radius
        for (i in 0 until count) {
            val width = if (i == selected) 2 * radius * ratio else 2 * radius
            paint.color = if (i == selected) selectorColor else color
            canvas.drawRoundRect(RectF(left, top, left + width, top + 2 * radius), radius, radius, paint)
            left += width + 2 * radius
        }
    }
}
