/*
 * Onboarding screen tracked under the name gender, adding no parameters.
 */
package app.chain

class GenderScreen : OnboardingScreen() {

    private val screenName = "gender"

    override fun getScreenName(): String {
        return screenName
    }
}
