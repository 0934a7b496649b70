/*
 * Ties the shared statement logic to OnboardingStep.Statement3, which reaches the default image
 * branch and its own remote config text.
 */
package com.dalbeto.yogawl.presentation.onboard.screens.viewModels

import app.remoteconfig.OnboardingStep
import app.remoteconfig.RemoteConfigStore
import com.dalbeto.yogawl.presentation.onboard.SharedState

class Statement3(
    config: RemoteConfigStore,
    sharedState: SharedState,
) : StatementViewModel(config, sharedState) {

    override val screen = OnboardingStep.Statement3
}
