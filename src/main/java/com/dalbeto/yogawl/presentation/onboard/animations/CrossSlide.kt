/*
 * Keeps a list of keyed slide items, one per screen on show, and lets one Transition move each
 * item's horizontal offset toward its place. When the target changes, every item is rebuilt so its
 * offset lambda sees the new target and direction. Once the transition has settled, the items
 * other than the target are dropped. The items are drawn in list order in one Box, each under its
 * key so its composition survives the rebuilds.
 */
package com.dalbeto.yogawl.presentation.onboard.animations

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.rememberTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

/**
 * Slides the new screen in and the old one out: forward from the right, reverse from the left.
 */
@Composable
fun <T> CrossSlide(
    targetState: T,
    isAnimationReverse: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable (T) -> Unit
) {
    // Remembered once, so its first state is the first target; later targets are written into it
    // on each recomposition.
    val transitionState = remember { MutableTransitionState(targetState) }
    val items = remember { mutableStateListOf<SlideInOutAnimationState<T>>() }
    // Compared before the assignment below, after which the two are always equal.
    val targetChanged = targetState != transitionState.targetState
    transitionState.targetState = targetState
    val transition = rememberTransition(transitionState, label = "CrossSlide")
    // items.isEmpty() covers the first composition, when nothing has been built yet.
    if (targetChanged || items.isEmpty()) {
        val keys = items.map { it.key }.toMutableList()
        // Old keys stay so an outgoing screen keeps sliding out; a key already present is not
        // added twice.
        if (!keys.contains(targetState)) keys.add(targetState)
        // The incoming screen starts a width aside; the others leave to the opposite side.
        val side = if (isAnimationReverse) -1f else 1f
        items.clear()
        keys.mapTo(items) { key ->
            SlideInOutAnimationState(key) {
                val offset by transition.animateFloat(
                    transitionSpec = { tween(SLIDE_DURATION) }, label = "offset"
                ) { state -> if (state == key) 0f else if (key == targetState) side else -side }
                Box(Modifier.graphicsLayer { translationX = offset * size.width }) { content(key) }
            }
        }
    } else if (transitionState.currentState == transitionState.targetState) {
        // The current state has caught up with the target, so the slide is over and only the
        // target's item is kept.
        items.removeAll { it.key != transitionState.targetState }
    }
    Box(modifier) {
        items.forEach { key(it.key) { it.content() } }
    }
}

/**
 * Length of each slide in milliseconds.
 */
private const val SLIDE_DURATION = 500
