/*
 * An asana view whose benefits and cautions buttons each get a listener that holds this view. The
 * two open flags record the state of those sections. collapseSections puts every section back into
 * its closed layout.
 */
package com.dalbeto.yogawl.views.customViews.mainScreens

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalbeto.yogawl.R
import app.yoga.core.views.custom.screens.BenefitsClickListener
import app.yoga.core.views.custom.screens.CautionsClickListener

class AsanaViewer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Both flags are set to false by collapseSections.
     */
    var benefitsIsOpen: Boolean = false
    var cautionsIsOpen: Boolean = false

    init {
        LayoutInflater.from(context).inflate(R.layout.asana_viewer, this, true)

        attrs?.let {
            val attributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.AsanaViewer,
                0, 0
            )

            attributes.recycle()
        }

        /* BENEFITS AND CAUTIONS */

        /*
            Задать лисенер для кнопки benefits.
         */
        findViewById<ConstraintLayout>(R.id.benefits_btn).setOnClickListener(BenefitsClickListener(this))

        /*
            Задать лисенер для кнопки cautions.
         */
        findViewById<ConstraintLayout>(R.id.cautions_btn).setOnClickListener(CautionsClickListener(this))

    }

    /**
     * Both flags are cleared, then each arrow is made fully visible and each body is hidden and
     * shifted up by its own height. A body 240px tall ends at translationY -240. If this is called
     * before layout, the height is 0, so the body stays in place and is hidden only by alpha.
     * cautions_block and insruction_block go back to translationY 0.
     */
    fun collapseSections() {
        /*
        Закрыть секции benefits и cautions
         */

        /* BENEFITS */

        this.benefitsIsOpen = false
        this.cautionsIsOpen = false

        findViewById<ImageView>(R.id.benefits_arrow).alpha = 1F

        findViewById<LinearLayout>(R.id.benefits_body).alpha = 0F

        findViewById<LinearLayout>(R.id.benefits_body).translationY =
                -findViewById<LinearLayout>(R.id.benefits_body).height.toFloat()

        /* CAUTIONS */

        findViewById<LinearLayout>(R.id.cautions_block).translationY = 0F

        findViewById<LinearLayout>(R.id.cautions_body).translationY =
                -findViewById<LinearLayout>(R.id.cautions_body).height.toFloat()

        findViewById<LinearLayout>(R.id.cautions_body).alpha = 0F

        findViewById<ImageView>(R.id.cautions_arrow).alpha = 1F

        /* INSTRUCTION */

        findViewById<LinearLayout>(R.id.insruction_block).translationY = 0F

    }

}
