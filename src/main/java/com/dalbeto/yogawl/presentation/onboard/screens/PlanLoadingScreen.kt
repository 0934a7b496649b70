/*
 * Shows an onboarding loading screen whose content grows from 68% to full size over 700 ms while a
 * looping lotus Lottie animation plays under the view model's text. After three seconds it calls
 * the view model's next(). The private Wrapper puts the content inside the theme, a Surface and a
 * full-screen Box that centers it.
 */
package com.dalbeto.yogawl.presentation.onboard.screens

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dalbeto.yogawl.presentation.onboard.compose.Title
import com.dalbeto.yogawl.presentation.onboard.compose.YogaTheme
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.PlanLoadingVM
import kotlinx.coroutines.delay

@Composable
fun PlanLoadingScreen(viewModel: PlanLoadingVM) {

    // The value starts below 1f so that setting it to 1f in the effect changes
    // animateFloatAsState's target and starts the growth.
    var scale by remember { mutableStateOf(0.68f) }
    val animatedScale by animateFloatAsState(
        targetValue = scale,
        animationSpec = tween(700)
    )

    // Keyed on Unit, this runs once when the screen enters composition. Leaving composition
    // cancels it, so next() is skipped if the screen goes away within three seconds.
    LaunchedEffect(Unit) {
        scale = 1f
        // The delay starts right after the target is set, so the 700 ms growth ends well before
        // next().
        delay(3000)
        viewModel.next()
    }

    Wrapper {

        val composition by rememberLottieComposition(LottieCompositionSpec.Asset("lotus_loading.json"))

        Column(
            modifier = Modifier
                .fillMaxWidth(0.6f)
                .fillMaxHeight(0.8f)
                .scale(animatedScale),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Title(text = viewModel.text)

            LottieAnimation(
                composition = composition,
                iterations = LottieConstants.IterateForever
            )
        }

    }


}

@Composable
private fun Wrapper(content: @Composable () -> Unit) {
    YogaTheme {

        Surface {

            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                content()
            }
        }

    }
}
