/*
 * Extends the pager with a swipe filter: every touch goes through isAllowedSwipe, which allows all
 * swipes, none, or only one horizontal direction measured from the gesture's down point. Rejected
 * events return false, so the pager neither intercepts nor handles them.
 */
package com.dalbeto.yogawl.views.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.dalbeto.yogawl.ui.pager.BaseViewPager
import com.dalbeto.yogawl.ui.pager.SwipeDirection

class SingleDirectionViewPager (context: Context, attrs: AttributeSet?):
    BaseViewPager(context, attrs) {

    /**
     * Reset to false whenever an allowed touch reaches onTouchEvent.
     */
    var nextClicked = false
    private var startX = 0F
    private var allowedSwipeDirection = SwipeDirection.ALL

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (isAllowedSwipe(event)){
            super.onInterceptTouchEvent(event)
        }
        else
            false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (isAllowedSwipe(event)) {
            clearAnimation()
            nextClicked = false
            super.onTouchEvent(event)
        } else
            false
    }

    fun setAllowedSwipeDirection(direction: SwipeDirection) {
        allowedSwipeDirection = direction
    }

    /**
     * The offset is measured from the down point, not the previous move. With RIGHT, a down at
     * x=100 and a move to 130 gives diff 30 and is rejected. With LEFT, a move to 70 gives -30 and
     * is rejected. Up and cancel events always pass.
     */
    private fun isAllowedSwipe(event: MotionEvent): Boolean {
        if (allowedSwipeDirection == SwipeDirection.ALL) return true

        if (allowedSwipeDirection == SwipeDirection.NONE) return false

        if (event.action == MotionEvent.ACTION_DOWN) {
            startX = event.x
            return true
        }

        if (event.action == MotionEvent.ACTION_MOVE) {

            val diff = event.x - startX

            if (diff > 0 && allowedSwipeDirection == SwipeDirection.RIGHT) {
                return false
            }
            if (diff < 0 && allowedSwipeDirection == SwipeDirection.LEFT) {
                return false
            }
        }
        return true
    }
}
