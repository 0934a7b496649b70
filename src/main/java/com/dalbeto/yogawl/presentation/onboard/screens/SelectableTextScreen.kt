/*
 * Renders an onboarding step where the user picks one plain-text option from an animated column,
 * fed by the view model's title, items, selection and animation direction. Unlike the icon screen,
 * it calls nothing when it leaves composition.
 */
package com.dalbeto.yogawl.presentation.onboard.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.dalbeto.yogawl.presentation.onboard.compose.ContentWithTitle
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.base.SelectableTextVM
import com.dalbeto.yogawl.presentation.onboard.views.SelectableAnimColumn
import com.dalbeto.yogawl.presentation.onboard.views.SelectableText

@Composable
fun SelectableTextScreen(viewModel: SelectableTextVM) {
    // The Unit key makes this run once per entry into composition.
    LaunchedEffect(key1 = Unit) { viewModel.changeButtonState() }
    ContentWithTitle(text = viewModel.title) {
        // saveSelection is passed as a function reference, so the tapped index goes straight to
        // the view model.
        SelectableAnimColumn(
            params = viewModel.uiData,
            isReverse = viewModel.isAnimationReverse,
            selectedIndex = viewModel.selectedIndex,
            setIndex = viewModel::saveSelection,
            element = { selector, text ->
                SelectableText(text, selector)
            }
        )
    }
}
