/*
 * Onboarding screen tracked under the name goals, adding no parameters.
 */
package app.chain

class GoalsScreen : OnboardingScreen() {

    private val screenName = "goals"

    override fun getScreenName(): String {
        return screenName
    }
}
