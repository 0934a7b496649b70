package app.startup

import analytics.EventBuilder

/**
 * Records an event named "firstlaunch" and returns the builder's result.
 */
object FirstLaunchTracker : (EventBuilder) -> String {
    override fun invoke(builder: EventBuilder): String {
        return builder.data.getString("firstlaunch")
    }
}
