/*
 * Onboarding screen tracked under the name getridofstress, adding no parameters.
 */
package app.chain

class GetRidOfStressScreen : OnboardingScreen() {

    private val screenName = "getridofstress"

    override fun getScreenName(): String {
        return screenName
    }
}
