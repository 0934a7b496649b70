/*
 * Onboarding screen tracked under the name physicallyactive, adding no parameters.
 */
package app.chain

class PhysicallyActiveScreen : OnboardingScreen() {

    private val screenName = "physicallyactive"

    override fun getScreenName(): String {
        return screenName
    }
}
