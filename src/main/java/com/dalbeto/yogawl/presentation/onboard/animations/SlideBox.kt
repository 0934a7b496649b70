/*
 * Slides content horizontally into its resting place when it first appears, in two variants. Each
 * measures the available width and remembers an opening offset from it, then animates toward that
 * target with animateDpAsState, while a LaunchedEffect run once sets the target to zero. The first
 * waits the given delay and travels a full width in 300 ms; the second starts at a fraction of the
 * width and takes 700 ms.
 */
package com.dalbeto.yogawl.presentation.onboard.animations

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

@Composable
fun SlideBox(
    delay: Long,
    reverse: Boolean,
    content: @Composable () -> Unit
) {
    BoxWithConstraints {
        val maxW = maxWidth
        val w = if (reverse) -maxW else maxW
        // Remembered once, so later width changes do not reset the start.
        val startValue = remember {
            mutableStateOf(w)
        }
        val anim by animateDpAsState(
            targetValue = startValue.value,
            animationSpec = tween(300)
        )
        Box(modifier = Modifier.offset(x = anim)) {
            content()
        }
        // Slides in from the side after the given delay
        LaunchedEffect(key1 = Unit) {
            delay(delay)
            startValue.value = 0.dp
        }
    }
}

@Composable
fun SlideBox(
    fraction: Float = 0.6f,
    reverse: Boolean,
    content: @Composable () -> Unit
) {
    BoxWithConstraints {
        val maxW = maxWidth
        // Example: 400 dp wide at fraction 0.6 starts 240 dp away, or -240 dp when reverse is set.
        val w = (if (reverse) -maxW else maxW) * fraction

        val startValue = remember {
            mutableStateOf(w)
        }

        val anim by animateDpAsState(
            targetValue = startValue.value,
            animationSpec = tween(700)
        )
        Box(modifier = Modifier.offset(x = anim)) {
            content()
        }
        LaunchedEffect(key1 = Unit) {
            startValue.value = 0.dp
        }
    }
}
