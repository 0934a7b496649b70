package com.dalbeto.yogawl.presentation.views.bubble

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View

/**
 * Rounded "bubble" panel behind the player controls. [setBorders] gives each side a corner radius;
 * a side given 0 keeps its two corners square (the side that touches the screen edge).
 */
class BubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val fillColor = (background as? ColorDrawable)?.color ?: Color.WHITE

    fun setBorders(left: Int, top: Int, right: Int, bottom: Int) {
        val topLeft = minOf(left, top).toFloat()
        val topRight = minOf(top, right).toFloat()
        val bottomRight = minOf(right, bottom).toFloat()
        val bottomLeft = minOf(bottom, left).toFloat()
        background = GradientDrawable().apply {
            setColor(fillColor)
            cornerRadii = floatArrayOf(
                topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft
            )
        }
    }
}
