/*
 * Forwards activity resume and pause to the Adjust SDK, and every other lifecycle callback does
 * nothing. It only has an effect once it is registered with an Application.
 */
package analytics

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.adjust.sdk.Adjust

class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(p0: Activity, p1: Bundle?) {
    }
    override fun onActivityStarted(p0: Activity) {
    }
    override fun onActivityResumed(p0: Activity) {
        Adjust.onResume()
    }
    override fun onActivityPaused(p0: Activity) {
        Adjust.onPause()
    }
    override fun onActivityStopped(p0: Activity) {
    }
    override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {
    }
    override fun onActivityDestroyed(p0: Activity) {
    }
}
