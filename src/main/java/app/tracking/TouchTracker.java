/*
 * Passes each touch event to the invocation manager when two-finger swipe left is a current
 * invocation event, and to the internal tracking delegate. It does nothing while Instabug is
 * disabled.
 */
package app.tracking;

import android.view.MotionEvent;

import com.instabug.library.Instabug;
import com.instabug.library.invocation.InstabugInvocationEvent;
import com.instabug.library.invocation.InvocationManager;
import com.instabug.library.tracking.InstabugInternalTrackingDelegate;

/** Captures touch events */
public class TouchTracker {

    /**
     * Handles touch events.
     *
     * @param event touch event
     */
    public static void handleTouch(MotionEvent event){
        if (!Instabug.isEnabled()) {
            return;
        }
        // Becomes true only if the current invocation events include two-finger swipe left; a null
        // event array leaves it false.
        boolean trackShakeEvent = false;
        InstabugInvocationEvent[] events = InvocationManager.getInstance()
                .getCurrentInstabugInvocationEvents();
        if (events != null) {
            for (InstabugInvocationEvent ev : events) {
                if (ev == InstabugInvocationEvent.TWO_FINGER_SWIPE_LEFT) {
                    trackShakeEvent = true;
                    break;
                }
            }
        }
        if (trackShakeEvent) {
            InvocationManager.getInstance().handle(event);
        }

        // A null event skips tracking, though it may already have been handed to the invocation
        // manager above.
        if (event != null) {
            InstabugInternalTrackingDelegate tracker = InstabugInternalTrackingDelegate.getInstance();
            tracker.trackTouchEvent(event);
        }
    }


}
