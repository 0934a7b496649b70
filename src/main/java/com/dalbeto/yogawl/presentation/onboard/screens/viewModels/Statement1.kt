/*
 * Ties the shared statement logic to OnboardingStep.Statement1, which picks its image pair and the
 * remote config entry for its text.
 */
package com.dalbeto.yogawl.presentation.onboard.screens.viewModels

import app.remoteconfig.OnboardingStep
import app.remoteconfig.RemoteConfigStore
import com.dalbeto.yogawl.presentation.onboard.SharedState

class Statement1(
    config: RemoteConfigStore,
    sharedState: SharedState,
) : StatementViewModel(config, sharedState) {
    override val screen = OnboardingStep.Statement1
}
