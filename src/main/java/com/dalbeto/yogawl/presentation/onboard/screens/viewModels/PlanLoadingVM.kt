/*
 * Supplies the plan-loading screen's text from remote config. It lets the screen move onboarding
 * on by writing NEXT into the shared state.
 */
package com.dalbeto.yogawl.presentation.onboard.screens.viewModels

import androidx.lifecycle.ViewModel
import app.remoteconfig.OnboardingStep
import app.remoteconfig.RemoteConfigStore
import com.dalbeto.yogawl.presentation.onboard.Event
import com.dalbeto.yogawl.presentation.onboard.SharedState

class PlanLoadingVM(
    remoteConfig: RemoteConfigStore,
    private val sharedState: SharedState,
) : ViewModel() {

    /**
     * Read once, when the view model is built.
     */
    val text = remoteConfig.getTitle(OnboardingStep.PlanLoading.name)

    /**
     * OnBoardViewModel moves on to the next step when it sees NEXT.
     */
    fun next() {
        sharedState.event.value = Event.NEXT
    }
}
