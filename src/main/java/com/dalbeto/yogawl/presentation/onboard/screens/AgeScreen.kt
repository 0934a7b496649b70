/*
 * Shows the onboarding age step as a titled, centered number picker bound to the view model's
 * selected age. The view model is refreshed once on entering composition, and each pick is passed
 * back through setAge.
 */
package com.dalbeto.yogawl.presentation.onboard.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dalbeto.yogawl.presentation.onboard.compose.ContentWithTitle
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.AgeViewModel
import com.dalbeto.yogawl.presentation.onboard.views.NumberPicker
import app.remoteconfig.OnboardingStep

@Composable
fun AgeScreen(
    viewModel: AgeViewModel
) {

    // The Unit key runs update only once per entry into composition, not on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.update()
    }

    ContentWithTitle(
        viewModel.getTitle(OnboardingStep.Age.name),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(0.8f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Offers ages 16 to 80 inclusive.
            NumberPicker(IntRange(16, 80), viewModel.selectedAge, viewModel::setAge)
        }
    }
}
