/*
 * Renders an onboarding step where the user picks one option from an animated column of
 * icon-and-text items, with the view model supplying the title, items, selected index and
 * animation direction. On entry it calls changeButtonState, taps go to saveSelection, and leaving
 * composition calls onScreenExit.
 */
package com.dalbeto.yogawl.presentation.onboard.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import com.dalbeto.yogawl.presentation.onboard.compose.ContentWithTitle
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.base.SelectableTextIconVM
import com.dalbeto.yogawl.presentation.onboard.views.SelectableAnimColumn
import com.dalbeto.yogawl.presentation.onboard.views.SelectableIconText

@Composable
fun SelectableTextIconScreen(viewModel: SelectableTextIconVM) {
    // Keyed on Unit, so it runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        viewModel.changeButtonState()
    }
    ContentWithTitle(text = viewModel.title) {
        // Each uiData entry is a pair whose first and second values go, in that order, to
        // SelectableIconText along with the selector.
        SelectableAnimColumn(
            params = viewModel.uiData,
            isReverse = viewModel.isAnimationReverse,
            selectedIndex = viewModel.selectedIndex,
            setIndex = viewModel::saveSelection,
            element = { selector, params ->
                SelectableIconText(params.first, params.second, selector)
            }
        )
    }
    // onDispose runs when the screen leaves composition, so onScreenExit fires once per visit.
    DisposableEffect(key1 = Unit) {
        onDispose {
            viewModel.onScreenExit()
        }
    }
}
