/*
 * Tracks the onboarding screen reported as correctdata; when continue is tracked it attaches the
 * stored age, height measure and target weight as parameters.
 */
package app.chain

import app.storage.PreferencesStorage
import measure.heightMeasure
import measure.targetWeight

class AttentionScreen(
    private val storage: PreferencesStorage,
) : OnboardingScreen() {

    private val screenName = "correctdata"

    override fun getScreenName(): String {
        return screenName
    }

    override fun addEvents() {
        events.add("age" to storage.age.toString())
        events.add("height" to storage.heightMeasure())
        events.add("targetweight" to storage.targetWeight())
    }
}
