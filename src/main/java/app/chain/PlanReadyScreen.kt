/*
 * Tracked as loseweightplan; continue taps are sent but back taps are not.
 */
package app.chain

class PlanReadyScreen : OnboardingScreen() {

    private val screenName = "loseweightplan"

    override fun getScreenName(): String {
        return screenName
    }

    override fun trackBack() {
        // no op
    }
}
