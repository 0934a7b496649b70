/*
 * Draws a segmented progress bar: setCapacity fills the dotted_body row with one inflated dot per
 * unit, and setProgress tints the first N dots. The three color and capacity fields are read from
 * styleable attributes in init, which calls setCapacity before setProgress so there are dots to
 * tint.
 */
package com.dalbeto.yogawl.views.customViews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.children
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.utils.DisplayHelper
import kotlin.properties.Delegates

class DottedProgressBar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

     /**
      * Delegates.notNull throws when read before assignment. The colors are assigned only in init
      * when attrs is non-null, and setProgress reads them.
      */
     var capacityNum: Int by Delegates.notNull()
     var tintColor: Int by Delegates.notNull()
     var noTintColor: Int by Delegates.notNull()

     lateinit var unitsList: MutableList<View>

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.dotted_progress_bar, this, true)

        if (attrs != null) {
            // Styleable indices in use: 0 capacity, 1 untinted color (default white), 2 initial
            // progress, 3 tinted color (default C2M).
            val a = context.obtainStyledAttributes(attrs, R.styleable.DottedProgressBar, 0, 0)
            capacityNum = a.getInt(0, 0)
            tintColor = a.getColor (3, resources.getColor (R.color.C2M))
            noTintColor = a.getColor (1, resources.getColor (R.color.white))
            setCapacity (capacityNum)
            setProgress (a.getInt(2, 0))
            a.recycle()
        }
    }

    fun setCapacity (capacity: Int) {

        // Rebuilding from scratch means calling setCapacity again discards the old dots and their
        // tint, so progress must be set again afterwards.
        findViewById<LinearLayout>(R.id.dotted_body).removeAllViews()
        unitsList = mutableListOf()
        unitsList.clear()
        capacityNum = capacity
        // The weight sum equals the capacity, but only the dots before the last get weight 1 and a
        // 3 dp end margin. With capacity 4, three dots are weighted and spaced and the last keeps
        // default layout params. A capacity of 0 or less adds no dots.
        findViewById<LinearLayout>(R.id.dotted_body).weightSum = capacityNum.toFloat()
        for (i in 0 until capacityNum) {

            val unit =
                if (i == capacityNum - 1) {
                    val unit = ProgressUnit(context)
                    findViewById<LinearLayout>(R.id.dotted_body).addView(unit)
                    unit
                } else {
                    val unit = ProgressUnit(context)
                    findViewById<LinearLayout>(R.id.dotted_body).addView(unit)
                    val layoutParams = unit.layoutParams as LinearLayout.LayoutParams
                    layoutParams.marginEnd = DisplayHelper.instance.dpToPx(3)
                    layoutParams.weight = 1F
                    unit.layoutParams = layoutParams
                    unit
                }
            unitsList.add(i, unit)
        }
    }

    fun setProgress (progress: Int) {

        // Iterates the row's actual children rather than unitsList. A dot is tinted when its index
        // is below progress: progress 2 of 4 tints indices 0 and 1, and progress 0 or less tints
        // none.
        for ((index, unit) in findViewById<LinearLayout>(R.id.dotted_body).children.withIndex()) {

            val unitView = unit.findViewById<FrameLayout>(R.id.unit)

            val tintedBg = DrawableCompat.wrap(resources.getDrawable(R.drawable.progress_unit_bg))
            tintedBg.setTint (if (index < progress) tintColor else noTintColor)
            unitView.background = tintedBg
        }
    }

    /**
     * One dot; inflates progress_unit, whose child with id unit is the view setProgress recolors.
     */
    @SuppressLint("ViewConstructor")
    class ProgressUnit(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(
        context,
        null,
        defStyle
    ) {
        init {
            val inflater = LayoutInflater.from(context)
            inflater.inflate(R.layout.progress_unit, this, true)
        }
    }
}
