/*
 * Holds the plan-ready screen's title, read once from the PlanReady step of remote config when the
 * view model is built.
 */
package com.dalbeto.yogawl.presentation.onboard.screens.viewModels

import androidx.lifecycle.ViewModel
import app.remoteconfig.OnboardingStep
import app.remoteconfig.RemoteConfigStore
import com.dalbeto.yogawl.presentation.onboard.SharedState

class PlanReadyVM(
    remoteConfig: RemoteConfigStore,
    sharedState: SharedState,
) : ViewModel() {

    val title = remoteConfig.getTitle(OnboardingStep.PlanReady.name)
}
