/*
 * Maps a remote-config step name to the screen that tracks its analytics. The name must match an
 * OnboardingStep constant exactly, because valueOf is case-sensitive. Any other name returns the
 * shared empty screen, which reports a tracking error instead of a tap.
 */
package app.chain

import app.remoteconfig.OnboardingStep
import app.storage.PreferencesStorage

fun screenFor(
    screenName: String,
    storage: PreferencesStorage,
): OnboardingScreen {
    val step = try {
        OnboardingStep.valueOf(screenName)
    } catch (e: IllegalArgumentException) {
        // An unknown name, such as "weight" instead of "Weight", ends up here rather than
        // throwing.
        return OnboardingScreen.empty
    }
    return when (step) {
        OnboardingStep.Weight -> TargetWeightScreen(storage)
        OnboardingStep.Age -> AgeScreen(storage)
        OnboardingStep.PlanLoading -> PlanLoadingScreen
        OnboardingStep.Height -> HeightScreen(storage)
        OnboardingStep.Attention -> AttentionScreen(storage)
        OnboardingStep.Gender -> GenderScreen()
        OnboardingStep.BodyType -> TargetBodyTypeScreen()
        OnboardingStep.TargetAreas -> ProblemAreasScreen()
        OnboardingStep.PhysicallyActive -> PhysicallyActiveScreen()
        OnboardingStep.Flexibility -> FlexibilityScreen()
        OnboardingStep.Stamina -> StaminaScreen()
        OnboardingStep.Goals -> GoalsScreen()
        OnboardingStep.PlanReady -> PlanReadyScreen()
        OnboardingStep.Statement1 -> StayInShapeScreen()
        OnboardingStep.Statement2 -> GetRidOfStressScreen()
        OnboardingStep.Statement3 -> BoostEnergyScreen()
        // Reminders through Gifts all share the PlanLoadingScreen object, whose back and continue
        // tracking send nothing.
        OnboardingStep.Reminders -> PlanLoadingScreen
        OnboardingStep.Name -> PlanLoadingScreen
        OnboardingStep.PayWall -> PlanLoadingScreen
        OnboardingStep.Promo3Sub -> PlanLoadingScreen
        OnboardingStep.Gifts -> PlanLoadingScreen
    }
}
