/*
 * A goals screen that inflates goals_screen and gives each of its five goal rows a click listener
 * holding this screen. It also offers a JSONArray lookup helper that can be used only inside this
 * class.
 */
package com.dalbeto.yogawl.views.customViews.mainScreens

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalbeto.yogawl.R
import app.yoga.core.views.custom.screens.CalmnessClickListener
import app.yoga.core.views.custom.screens.EnergyClickListener
import app.yoga.core.views.custom.screens.HealthySleepClickListener
import app.yoga.core.views.custom.screens.PostureClickListener
import app.yoga.core.views.custom.screens.StretchClickListener
import org.json.JSONArray

class GoalsScreen @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
    ) : ConstraintLayout(context, attrs, 0) {

    /**
     * Neither flag is read or written elsewhere in this class.
     */
    var statePlaying: Boolean = false
    var fadeorapp: Boolean = false

    init {
        LayoutInflater.from(context).inflate(R.layout.goals_screen, this, true)

        attrs?.let {
            val attributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.GoalsScreen,
                0, 0
            )

            attributes.recycle()
        }

        // Each row gets its own listener instance, built with this screen.
        findViewById<LinearLayout>(R.id.energy_g).setOnClickListener(
            EnergyClickListener(this)
        )

        findViewById<LinearLayout>(R.id.healthy_sleep_g).setOnClickListener(
            HealthySleepClickListener(this)
        )

        findViewById<LinearLayout>(R.id.stretch_g).setOnClickListener(
            StretchClickListener(this)
        )

        findViewById<LinearLayout>(R.id.calmness_g).setOnClickListener(
            CalmnessClickListener(this)
        )

        findViewById<LinearLayout>(R.id.posture_g).setOnClickListener(
            PostureClickListener(this)
        )

    }

    /**
     * This is a linear scan with == on each element, and it returns the index of the first match.
     * It returns 0 when nothing matches or the array is empty, so a miss looks the same as a match
     * at index 0. For ["a","b"], "b" gives 1 and "c" gives 0. A numeric element 1 does not equal
     * the string "1".
     */
    fun JSONArray.indexOfValue(v: String): Int {
        val length: Int = this.length()

        if (length > 0) {
            for (i in 0 until length) {
                if (this.get(i) == v) return i
            }
        }

        return 0
    }

}
