/*
 * Stand-in for the voice-recording visualizer library (com.tyorikan:voice-recording-visualizer),
 * which no registry serves: a view that draws the latest recorded volume as a bar.
 */
package com.tyorikan.voicerecordingvisualizer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class VisualizerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#1CD0FF") }

    /**
     * The last volume received, 0 to 100.
     */
    var volume = 0
        private set

    fun receive(volume: Int) {
        this.volume = volume.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val barHeight = height * volume / 100f
        canvas.drawRect(0f, height - barHeight, width.toFloat(), height.toFloat(), paint)
    }
}
