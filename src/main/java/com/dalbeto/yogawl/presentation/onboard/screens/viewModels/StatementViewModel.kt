/*
 * Supplies a statement onboarding screen with two drawables and two strings, all chosen by the
 * subclass's screen step. Both strings come from the remote config entry named after that step,
 * and the reverse-animation flag is read through from shared state.
 */
package com.dalbeto.yogawl.presentation.onboard.screens.viewModels

import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModel
import app.remoteconfig.ConfigKey
import app.remoteconfig.OnboardingStep
import app.remoteconfig.RemoteConfigStore
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.onboard.SharedState

abstract class StatementViewModel(
    private val config: RemoteConfigStore,
    sharedState: SharedState,
) : ViewModel() {

    abstract val screen: OnboardingStep
    val isAnimationReverse by sharedState.isAnimationReverse
    /**
     * Any step other than Statement1 or Statement2 gets the third pair, so a new statement step
     * needs its own branch here.
     */
    fun getImages(): Pair<Int, Int> = when (screen) {
        OnboardingStep.Statement1 -> R.drawable.onboard_girl1 to R.drawable.onb_girl_backg
        OnboardingStep.Statement2 -> R.drawable.onboard_girl2 to R.drawable.onb_girl_backg2
        else -> R.drawable.onboard_girl3 to R.drawable.onb_girl_backg3
    }

    fun getSubtext(): String =
        config.getConfig(screen.name).getString(ConfigKey.SUBTEXT.fieldName)

    fun getText(): String =
        config.getConfig(screen.name).getString(ConfigKey.TEXT.fieldName)
}
