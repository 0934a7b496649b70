/*
 * Inflates training_screen into this layout and reads, then recycles, its TrainingScreen
 * attributes without using them.
 */
package com.dalbeto.yogawl.views.customViews.mainScreens

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalbeto.yogawl.R

class TrainingScreen @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
        ) : ConstraintLayout(context, attrs, 0) {

    /**
     * Neither flag is read or written elsewhere in this class.
     */
    var statePlaying: Boolean = false
    var fadeorapp: Boolean = false

    init {
        LayoutInflater.from(context).inflate(R.layout.training_screen, this, true)

        attrs?.let {
            val attributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.TrainingScreen,
                0, 0
            )

            attributes.recycle()
        }
    }
}
