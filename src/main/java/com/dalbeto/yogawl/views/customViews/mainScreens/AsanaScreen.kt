/*
 * Inflates asana_screen into this layout. When built from XML, it reads its AsanaScreen styled
 * attributes and recycles them at once without using any of them.
 */
package com.dalbeto.yogawl.views.customViews.mainScreens

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalbeto.yogawl.R

class AsanaScreen @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
        ) : ConstraintLayout(context, attrs, 0) {

    init {
        LayoutInflater.from(context).inflate(R.layout.asana_screen, this, true)

        attrs?.let {
            val attributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.AsanaScreen,
                0, 0
            )

            // This returns the TypedArray to its pool, so it must stay after any read.
            attributes.recycle()
        }
    }
}
