/*
 * Singleton screen with an empty name whose back and continue tracking send nothing.
 */
package app.chain

object PlanLoadingScreen : OnboardingScreen() {
    override fun getScreenName(): String {
        return ""
    }

    override fun trackBack() {
        // no op
    }

    override fun trackContinue() {
        // no op
    }
}
