/*
 * Wires the onboarding view model into the shared template: continue and back presses go to next
 * and back, and the button text and visibility come from the view model. The current screen index
 * picks which destination slides in.
 */
package com.dalbeto.yogawl.presentation.onboard.container

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.dalbeto.yogawl.presentation.onboard.animations.CrossSlide
import com.dalbeto.yogawl.presentation.onboard.compose.OnBoardTemplate

@Suppress("CompositionLocalAllowlist")
@Composable
fun OnBoard(
    viewModel: OnBoardViewModel,
    destination: @Composable (Int) -> Unit
) {
    OnBoardTemplate(
        onContinue = { viewModel.next() },
        onBack = { viewModel.back() },
        btnText = viewModel.btnText,
        isBtnActive = viewModel.isButtonActive,
        isBackVisible = viewModel.isBackVisible
    ) {
        // Runs again on each index change, so a disabled button from the previous screen does not
        // carry over.
        LaunchedEffect(viewModel.screenIndex) {
            viewModel.isButtonActive = true
        }
        CrossSlide(viewModel.screenIndex, isAnimationReverse = viewModel.isAnimationReverse) {
            destination(it)
        }
    }
}
