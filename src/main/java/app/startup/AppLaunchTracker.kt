/*
 * Records an "applaunch" event on the builder's data and returns that call's result.
 */
package app.startup

import analytics.EventBuilder

object AppLaunchTracker : (EventBuilder) -> Any? {
    override fun invoke(builder: EventBuilder): Any? {
        return builder.data.event(name = "applaunch")
    }
}
