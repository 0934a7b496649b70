/*
 * A loading screen with a Lottie animation and a status text. setState switches between playing
 * and stopped and keeps statePlaying in step, and setTextState replaces the status line.
 */
package com.dalbeto.yogawl.views.customViews.mainScreens

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.dalbeto.yogawl.R

class LoadScreen @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
        ) : ConstraintLayout(context, attrs, 0) {

    var statePlaying: Boolean = false
    var fadeorapp: Boolean = false

    init {
        LayoutInflater.from(context).inflate(R.layout.load_screen, this, true)

        attrs?.let {
            val attributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.LoadScreen,
                0, 0
            )

            // The stopped state is applied only when the view comes from XML, because this call
            // sits inside attrs?.let.
            setState(false)

            attributes.recycle()
        }
    }

    /**
     * On true, statePlaying is set before the animation calls.
     */
    fun setState(state: Boolean) {
        if (state) {
            this.statePlaying = true

            findViewById<LottieAnimationView>(R.id.load_animation).g()
            findViewById<LottieAnimationView>(R.id.load_animation).e(true)
        } else {
            try {
                // This is cleared first, so it reads false even if a later call throws, because
                // any exception in this branch is caught and ignored.
                this.statePlaying = false

                findViewById<LottieAnimationView>(R.id.load_animation).f()
                // Rewinds the animation to its first frame.
                findViewById<LottieAnimationView>(R.id.load_animation).progress = 0F
                findViewById<LottieAnimationView>(R.id.load_animation).e(false)
            } catch (e: java.lang.Exception) {

            }
        }
    }

    fun setTextState(text: String) {
        findViewById<TextView>(R.id.load_text_state).text = text
    }

}
