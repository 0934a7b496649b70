/*
 * Shows the splash screen: a centered welcome title above a progress bar whose fill follows the
 * view model's progress value. The target value is animated, so each change glides to the new
 * level instead of jumping. ProgressBar stacks two boxes: a full-size rounded track, and a fill
 * box drawn on top whose width is the progress fraction of the parent.
 */
package com.dalbeto.yogawl.presentation.onboard.screens

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.onboard.compose.YogaTheme
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.SplashViewModel

@Composable
fun ProgressBar(
    progress: Float,
    height: Dp,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary,
    backgroundColor: Color = MaterialTheme.colors.background
) {
    // With TopCenter alignment the fill grows from the middle outward. For example, progress 0.5
    // on a 300dp bar gives a 150dp fill spanning 75dp to 225dp.
    Box(modifier = modifier.height(height), contentAlignment = Alignment.TopCenter) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor, MaterialTheme.shapes.medium)
        )
        // fillMaxWidth takes a fraction, so progress is expected in 0..1. This box is declared
        // after the track, so it draws over it.
        Box(
            modifier = Modifier
                .fillMaxWidth(progress)
                .fillMaxHeight()
                .background(color, MaterialTheme.shapes.medium)
        )
    }
}

@Composable
fun SplashScreen(vm: SplashViewModel) {
    YogaTheme {
        // Each time vm.progress changes, the value animates from its current level to the new
        // target over 500 ms.
        val animatedProgress by animateFloatAsState(
            targetValue = vm.progress,
            animationSpec = tween(500)
        )
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.welcome),
                modifier = Modifier.padding(top = 64.dp),
                color = Color.White,
                fontSize = 34.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            // The padding comes before ProgressBar's own height call, so it sits outside the 20dp
            // bar. The bar is 32dp narrower than the column and takes up 120dp of height.
            ProgressBar(
                progress = animatedProgress,
                height = 20.dp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 100.dp)
            )
        }
    }
}
