/*
 * Onboarding screen tracked under the name boostenergy, adding no parameters.
 */
package app.chain

class BoostEnergyScreen : OnboardingScreen() {

    private val screenName = "boostenergy"

    override fun getScreenName(): String {
        return screenName
    }
}
