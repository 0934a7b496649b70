/*
 * Tracks the age onboarding screen, attaching the stored age as a string parameter when continue
 * is tracked.
 */
package app.chain

import app.storage.PreferencesStorage

class AgeScreen(
    private val storage: PreferencesStorage,
) : OnboardingScreen() {

    private val screenName = "age"

    override fun getScreenName(): String {
        return screenName
    }

    override fun addEvents() {
        events.add("age" to storage.age.toString())
    }
}
