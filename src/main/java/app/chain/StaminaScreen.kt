/*
 * Onboarding screen tracked under the name stamina, adding no parameters.
 */
package app.chain

class StaminaScreen : OnboardingScreen() {

    private val screenName = "stamina"

    override fun getScreenName(): String {
        return screenName
    }
}
