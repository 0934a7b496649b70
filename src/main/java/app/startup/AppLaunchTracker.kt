package app.startup

import analytics.EventBuilder

/**
 * Records an event named "applaunch" and returns the builder's result.
 */
object AppLaunchTracker : (EventBuilder) -> String {
    override fun invoke(builder: EventBuilder): String {
        return builder.data.getString("applaunch")
    }
}
