/*
 * Records a "firstlaunch" event on the builder's data and returns that call's result.
 */
package app.startup

import analytics.EventBuilder

object FirstLaunchTracker : (EventBuilder) -> Any? {
    override fun invoke(builder: EventBuilder): Any? {
        return builder.data.event(name = "firstlaunch")
    }
}
