/*
 * Tracks the height onboarding screen, attaching the stored height measure as a parameter when
 * continue is tracked.
 */
package app.chain

import app.storage.PreferencesStorage
import measure.heightMeasure

class HeightScreen(
    private val storage: PreferencesStorage,
) : OnboardingScreen() {

    private val screenName = "height"

    override fun getScreenName(): String {
        return screenName
    }

    override fun addEvents() {
        events.add("height" to storage.heightMeasure())
    }
}
