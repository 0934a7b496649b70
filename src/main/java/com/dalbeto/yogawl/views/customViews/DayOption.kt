/*
 * Provides a toggleable day button: it inflates day_option, labels it from the first styleable
 * attribute, and toggles its look when the round button is clicked. The checked field holds the
 * state. applyCheckedState flips it and recolors the label and circle together.
 */
package com.dalbeto.yogawl.views.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dalbeto.yogawl.R

/**
 * defaultValue (0) serves as both defStyleAttr here and the style arguments below, so no default
 * style is applied.
 */
class DayOption(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, defaultValue) {

    var checked: Boolean

    companion object {
        @JvmStatic
        val defaultValue = 0

    }

    init {

        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.day_option, this, true)
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.DayOption, defaultValue, defaultValue)

            findViewById<TextView>(R.id.day_name).text = a.getString(0)
            a.recycle()
        }
        checked = false
        val circle = findViewById<FloatingActionButton>(R.id.circle_bg)
        // The click passes the current state, and applyCheckedState treats it as the state to
        // leave, so each tap toggles.
        circle.setOnClickListener { applyCheckedState(checked) }

    }

    /**
     * The argument is the old state. false selects (white text, lavanda circle) and sets checked
     * true; true deselects (lavanda text, C1EL circle) and sets checked false.
     */
    fun applyCheckedState (check: Boolean) {
        if (!check) {
            checked = true
            findViewById<TextView>(R.id.day_name).setTextColor(
                resources.getColor(R.color.white)
                                                              )

            val circle = findViewById<FloatingActionButton>(R.id.circle_bg)
            val circleColor = DrawableCompat.wrap(findViewById<FloatingActionButton>(R.id.circle_bg).background)
            circleColor.setTint (resources.getColor(R.color.lavanda))
            circle.background = circleColor
        } else {
            checked = false
            findViewById<TextView>(R.id.day_name).setTextColor(
                resources.getColor(
                    R.color.lavanda
                )
            )

            val circle = findViewById<FloatingActionButton>(R.id.circle_bg)
            val circleColor = DrawableCompat.wrap(findViewById<FloatingActionButton>(R.id.circle_bg).background)
            circleColor.setTint (resources.getColor(R.color.C1EL))
            circle.background = circleColor
        }
    }
}
