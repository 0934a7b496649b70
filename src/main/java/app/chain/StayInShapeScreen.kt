/*
 * Onboarding screen tracked under the name stayinshape, adding no parameters.
 */
package app.chain

class StayInShapeScreen : OnboardingScreen() {

    private val screenName = "stayinshape"

    override fun getScreenName(): String {
        return screenName
    }
}
