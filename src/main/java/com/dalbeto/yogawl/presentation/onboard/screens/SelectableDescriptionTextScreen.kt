/*
 * Shows the view model's title over a column of selectable items built from uiData pairs,
 * highlights selectedIndex and passes taps to saveSelection.
 */
package com.dalbeto.yogawl.presentation.onboard.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.dalbeto.yogawl.presentation.onboard.compose.ContentWithTitle
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.base.SelectableDescriptionTextVM
import com.dalbeto.yogawl.presentation.onboard.views.SelectableAnimColumn
import com.dalbeto.yogawl.presentation.onboard.views.SelectableDescriptionText

@Composable
fun SelectableDescriptionTextScreen(viewModel: SelectableDescriptionTextVM) {

    // Runs once on entering composition, so changeButtonState is called again only if the screen
    // leaves and returns.
    LaunchedEffect(Unit) {
        viewModel.changeButtonState()
    }


    ContentWithTitle(viewModel.title) {
        SelectableAnimColumn(
            params = viewModel.uiData,
            isReverse = viewModel.isAnimationReverse,
            selectedIndex = viewModel.selectedIndex,
            setIndex = viewModel::saveSelection,
            element = { selector, params ->
                SelectableDescriptionText(params.first, params.second, selector)
            })

    }

}
