/*
 * Shows the view model's title above a Lottie animation whose asset file name comes from a string
 * resource.
 */
package com.dalbeto.yogawl.presentation.onboard.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.onboard.compose.ContentWithTitle
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.PlanReadyVM

@Composable
fun PlanReadyScreen(viewModel: PlanReadyVM) {

    ContentWithTitle(viewModel.title) {

        // With no iterations argument the animation plays once and stops on its last frame.
        val composition by rememberLottieComposition(LottieCompositionSpec.Asset(stringResource(R.string.graph_anim_filename)))
        LottieAnimation(composition = composition)
    }

}
