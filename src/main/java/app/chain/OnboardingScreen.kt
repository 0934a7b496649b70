/*
 * Base for the onboarding screens' analytics. A subclass supplies its screen name and may fill
 * events in addEvents. trackBack and trackContinue then send a tap event through tracker, with the
 * path built from the sections onboard, the screen name, and back or continue. The nested empty
 * screen replaces both taps with an error event.
 */
package app.chain

import analytics.tracker

sealed class OnboardingScreen {

    protected val events = mutableListOf<Pair<String, String>>()

    protected abstract fun getScreenName(): String

    open fun addEvents() {
        // no op
    }

    open fun trackBack() {
        tracker { builder ->
            val onboarding = builder.data.section("onboard")
            val screen = onboarding.section(getScreenName())
            screen.section("back").getString("tap")
        }
    }

    open fun trackContinue() {
        // addEvents must run before the tracker lambda, because the lambda copies events into
        // parameters.
        addEvents()
        tracker { builder ->
            events.forEach { (key, value) ->
                builder.addParameter(key, value)
            }
            val onboarding = builder.data.section("onboard")
            val screen = onboarding.section(getScreenName())
            screen.section("continue").getString("tap")
        }
    }

    companion object {
        val empty: OnboardingScreen = EmptyScreen()
    }

    private class EmptyScreen : OnboardingScreen() {
        override fun getScreenName(): String = ""

        override fun trackBack() {
            tracker(TrackScreenErrorLambda)
        }

        override fun trackContinue() {
            tracker(TrackScreenErrorLambda)
        }
    }
}
