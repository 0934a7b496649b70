/*
 * A bottom navigation bar that slides itself and a row of extra program buttons in and out with
 * decelerating animations. The program, asana and dashboard items each get a click listener that
 * holds this view. The hide and show methods start an animation, then post a runnable after the
 * same duration to finish the change. The animating flag gates calls: hideNavBarDelayed and
 * showNavBar do nothing while it is true, and this class only ever sets it to true.
 */
package com.dalbeto.yogawl.views.customViews

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalbeto.yogawl.R
import app.yoga.core.utils.DisplayHelper
import app.yoga.core.views.custom.AsanaNavListener
import app.yoga.core.views.custom.DashboardNavListener
import app.yoga.core.views.custom.HideNavBarRunnable
import app.yoga.core.views.custom.HideToRightRunnable
import app.yoga.core.views.custom.ProgramNavListener
import app.yoga.core.views.custom.ShowNavBarRunnable

class YogaNavBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    var currIsProgram: Boolean = true
    /**
     * Blocks hideNavBarDelayed and showNavBar while true, but not hideToRight.
     */
    var animating: Boolean = false
    /**
     * Duration in milliseconds for every animator here, and also the delay before each runnable is
     * posted, so the runnables run once the slide ends.
     */
    val animDuration: Int = 300
    /**
     * While true, showNavBar does nothing.
     */
    var dashboard: Boolean = false

    /**
     * These are never assigned in this class, and reading them before they are set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var programScreen: View
    lateinit var asanaScreen: View

    var doubleBack: Boolean = false

    init {
        LayoutInflater.from(context).inflate(R.layout.yoga_nav_bar, this, true)

        attrs?.let {
            val attributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.YogaNavBar,
                0, 0
            )

            attributes.recycle()
        }

        Log.e("ProgramNavX", "${findViewById<LinearLayout>(R.id.program_nav).x} ${findViewById<LinearLayout>(R.id.program_nav).width}")

        // This is deferred with post until after layout, so that program_nav has a real width and
        // x. The pointer is centered under that item and then pulled left by
        // DisplayHelper.dpToPx(3): with width 120, x 40 and dpToPx(3) returning 9, translationX is
        // 60 + 40 - 9 = 91.
        post {
            findViewById<FrameLayout>(R.id.nav_pointer).translationX =
                findViewById<LinearLayout>(R.id.program_nav).width
                    .toFloat() / 2 +
                        findViewById<LinearLayout>(R.id.program_nav).x -
                        DisplayHelper.dpToPx(3)
        }

        findViewById<LinearLayout>(R.id.program_nav).setOnClickListener(ProgramNavListener(this, animDuration.toLong()))

        findViewById<LinearLayout>(R.id.asana_nav).setOnClickListener(AsanaNavListener(this, animDuration.toLong()))

        findViewById<LinearLayout>(R.id.dashboard_nav).setOnClickListener(DashboardNavListener(this))

    }

    /**
     * This does nothing if an animation is already marked as running. Otherwise it marks one,
     * drops the extra buttons and queues HideNavBarRunnable for after the drop.
     */
    fun hideNavBarDelayed() {
        if (!animating) {
            animating = true

            hideExtraButtons()

            Handler().postDelayed(
                HideNavBarRunnable(this),
                animDuration.toLong()
            )
        }
    }

    /**
     * Unlike hideNavBarDelayed, this runs even while animating is already true.
     */
    fun hideToRight() {
        Log.e("HIDETORIGHT", "CALL")

        clearAnimation()

        Log.e("HIDETORIGHT", "CALLED")

        animating = true

        hideExtraButtons()

        Handler().postDelayed(
            HideToRightRunnable(this),
            animDuration.toLong()
        )

    }

    /**
     * Slides extra_programs_btns down by 60dp, and showExtraButtons brings them back to 0.
     */
    fun hideExtraButtons() {
        /*
        Hide extra buttons
         */
        val hideExtraButtons: ViewPropertyAnimator =
            this.findViewById<LinearLayout>(R.id.extra_programs_btns)
                .animate().translationY(DisplayHelper.dpToPx(60))
        hideExtraButtons.interpolator = (DecelerateInterpolator())
        hideExtraButtons.duration = animDuration.toLong()
        hideExtraButtons.start()
    }

    fun showNavBar(isPrograms: Boolean) {

        Log.e("isAnim", animating.toString())

        // Both conditions must hold: no animation may be in progress and dashboard mode must be
        // off.
        if (!animating && !dashboard) {

            animating = true

            /*
            Show navbar
             */
            val nav: ViewPropertyAnimator = animate().translationY(0.0F)

            nav.interpolator = (DecelerateInterpolator())
            nav.duration = animDuration.toLong()
            nav.start()

            /*
            Show navbar to left
             */
            val navToLeft: ViewPropertyAnimator = animate().translationX(0.0F)

            // animate() returns the same ViewPropertyAnimator as above, so translationX joins
            // translationY in a single animation, and these settings only repeat the earlier ones.
            navToLeft.interpolator = (DecelerateInterpolator())
            navToLeft.duration = animDuration.toLong()
            navToLeft.start()

            // Passes isPrograms on to the runnable, which runs once the slide is finished.
            Handler().postDelayed(
                ShowNavBarRunnable(isPrograms, this),
                animDuration.toLong()
            )

        }
    }

    fun showExtraButtons() {
        findViewById<LinearLayout>(R.id.extra_programs_btns).clearAnimation()

        val showExtraButtons: ViewPropertyAnimator = this.findViewById<LinearLayout>(R.id.extra_programs_btns).animate().translationY(0.0F)
        showExtraButtons.interpolator = (DecelerateInterpolator())
        showExtraButtons.duration = animDuration.toLong()
        showExtraButtons.start()
    }

}
