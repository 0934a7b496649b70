/*
 * Onboarding screen tracked under the name flexibility, adding no parameters.
 */
package app.chain

class FlexibilityScreen : OnboardingScreen() {

    private val screenName = "flexibility"

    override fun getScreenName(): String {
        return screenName
    }
}
