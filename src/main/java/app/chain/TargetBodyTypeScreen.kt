/*
 * Onboarding screen tracked under the name targetbodytype, adding no parameters.
 */
package app.chain

class TargetBodyTypeScreen : OnboardingScreen() {

    private val screenName = "targetbodytype"

    override fun getScreenName(): String {
        return screenName
    }
}
