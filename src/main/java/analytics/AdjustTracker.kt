/*
 * Turns a builder block into an Adjust event. The block reads its token from the shared token
 * data, adds callback parameters and returns the token, which is then sent. If a token lookup
 * fails, one fallback event is sent instead.
 */
package analytics

import android.util.Log
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

/**
 * The block's result is cast to String, so it must return the event token.
 */
fun tracker(buildEvent: (EventBuilder) -> Any?) = track { buildEvent(this) as String }

fun track(buildEvent: EventBuilder.() -> String) {
    trackWithRetry(false, buildEvent)
}

lateinit var data: TokenData

fun trackWithRetry(retried: Boolean, buildEvent: EventBuilder.() -> String) {
    val eventBuilder = try {
        EventBuilder(data)
    } catch (error: UninitializedPropertyAccessException) {
        // Used while data has not been assigned yet.
        EventBuilder(NullTokenData)
    }
    try {
        buildEvent(eventBuilder).let { name ->
            AdjustEvent(name).apply {
                eventBuilder.parameters.forEach {
                    addCallbackParameter(it.first, it.second)
                }
            }
        }.run(Adjust::trackEvent)
    } catch (error: NullPointerException) {
        if (retried) return
        // A token was missing: send a fallback event once, reporting the keys that were looked up
        trackWithRetry(true) {
            "used keys".addParameter(eventBuilder.usedKeys.toString())
            data.getString("noToken")
        }
        Log.e("ADJUST", "TOKEN NOT FOUND: ${eventBuilder.usedKeys}")
    }
}
