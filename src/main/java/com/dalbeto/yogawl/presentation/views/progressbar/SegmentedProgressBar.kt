package com.dalbeto.yogawl.presentation.views.progressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A row of equal segments (setMaxProgress: one per plan day) with the first ones (setProgress)
 * filled. Both setters may be called off the main thread; the view redraws on the next frame.
 */
class SegmentedProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val filledPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x66FFFFFF }
    private val gap = 4 * resources.displayMetrics.density

    @Volatile
    var segments = 0
        private set

    @Volatile
    var filledSegments = 0
        private set

    fun setMaxProgress(max: Int) {
        segments = max
        postInvalidate()
    }

    fun setProgress(value: Int) {
        filledSegments = value
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = segments
        if (count <= 0) return
        val segment = (width - paddingLeft - paddingRight - gap * (count - 1)) / count
        val top = paddingTop.toFloat()
        val bottom = (height - paddingBottom).toFloat()
        for (i in 0 until count) {
            val left = paddingLeft + i * (segment + gap)
            canvas.drawRect(left, top, left + segment, bottom, if (i < filledSegments) filledPaint else emptyPaint)
        }
    }
}
