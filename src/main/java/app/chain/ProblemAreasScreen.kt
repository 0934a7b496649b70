/*
 * Onboarding screen tracked under the name problemareas, adding no parameters.
 */
package app.chain

class ProblemAreasScreen : OnboardingScreen() {

    private val screenName = "problemareas"

    override fun getScreenName(): String {
        return screenName
    }
}
