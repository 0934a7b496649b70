/*
 * Tracks the targetweight onboarding screen, attaching the stored target weight as a parameter
 * when continue is tracked.
 */
package app.chain

import app.storage.PreferencesStorage
import measure.targetWeight

class TargetWeightScreen(
    private val storage: PreferencesStorage,
) : OnboardingScreen() {

    private val screenName = "targetweight"

    override fun getScreenName(): String {
        return screenName
    }

    override fun addEvents() {
        events.add("targetweight" to storage.targetWeight())
    }
}
