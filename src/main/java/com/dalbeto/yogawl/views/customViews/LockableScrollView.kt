/*
 * Extends ScrollView with a switch that, when off, stops it from intercepting or starting a scroll
 * gesture, leaving touches to its children.
 */
package com.dalbeto.yogawl.views.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class LockableScrollView(context: Context?, attrs: AttributeSet?) : ScrollView(context, attrs) {

    private var scrollingEnabled:Boolean = true

    fun setScrollingEnabled(enabled: Boolean) {
        scrollingEnabled = enabled
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return scrollingEnabled && super.onInterceptTouchEvent(ev)
    }

    /**
     * Only ACTION_DOWN is gated. Returning false for the down event means this view receives no
     * further events of that gesture, so moves never scroll it.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return when (ev.action) {
            MotionEvent.ACTION_DOWN -> scrollingEnabled && super.onTouchEvent(ev)
            else -> super.onTouchEvent(ev)
        }
    }

}
