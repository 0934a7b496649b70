/*
 * Renders a multiselect onboarding step for any TextIconMultiselectVM as an animated column of
 * selectable icon-text rows under the title. Each row takes a pair from uiData and passes its
 * first and second parts to SelectableIconText, and taps go to updateSelection.
 */
package com.dalbeto.yogawl.presentation.onboard.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import com.dalbeto.yogawl.presentation.onboard.compose.ContentWithTitle
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.base.TextIconMultiselectVM
import com.dalbeto.yogawl.presentation.onboard.views.MultiSelectAnimColumn
import com.dalbeto.yogawl.presentation.onboard.views.SelectableIconText

@Composable
fun MultiselectTextIconScreen(viewModel: TextIconMultiselectVM) {
    LaunchedEffect(Unit) {
        viewModel.changeButtonState()
    }
    ContentWithTitle(viewModel.title) {
        MultiSelectAnimColumn(
            params = viewModel.uiData,
            isReverse = viewModel.isAnimationReverse,
            selectedIndices = viewModel.selectedIndices,
            updateSelection = viewModel::updateSelection
        ) { selector, params ->
            SelectableIconText(params.first, params.second, selector)
        }
    }

    // onScreenExit runs when this composable leaves composition, mirroring the changeButtonState
    // call on entry.
    DisposableEffect(Unit) {
        onDispose {
            viewModel.onScreenExit()
        }
    }
}
