package com.dalbeto.yogawl.presentation.onboard.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import com.dalbeto.yogawl.presentation.onboard.compose.ContentWithTitle
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.base.SelectableTextIconVM
import com.dalbeto.yogawl.presentation.onboard.views.SelectableAnimColumn

@Composable
fun SelectableTextIconScreen(viewModel: SelectableTextIconVM) {
    // The Unit key runs this once each time the screen enters composition, not on recomposition.
    // Leaving and returning runs it again.
    LaunchedEffect(key1 = Unit) {
        viewModel.changeButtonState()
    }
    ContentWithTitle(title = viewModel.title) {
        SelectableAnimColumn(
            uiData = viewModel.uiData,
            isAnimationRevers = viewModel.isAnimationReverse,
            selectedIndex = viewModel.selectedIndex,
            onSelection = viewModel::saveSelection,
            content = { item ->
                SelectableTextIconCell(item)
            }
        )
    }
    DisposableEffect(key1 = Unit) {
        // This runs when the screen leaves composition, so onScreenExit fires once per visit.
        onDispose {
            viewModel.onScreenExit()
        }
    }
}
