/*
 * Pairs a key of any type with the composable content it identifies.
 */
package com.dalbeto.yogawl.presentation.onboard.animations

import androidx.compose.runtime.Composable

internal data class SlideInOutAnimationState<out T>(
    val key: T,
    val content: @Composable () -> Unit
)
