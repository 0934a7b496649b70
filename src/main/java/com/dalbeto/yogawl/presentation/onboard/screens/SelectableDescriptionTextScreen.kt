package com.dalbeto.yogawl.presentation.onboard.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.dalbeto.yogawl.presentation.onboard.compose.ContentWithTitle
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.base.SelectableDescriptionTextVM
import com.dalbeto.yogawl.presentation.onboard.views.SelectableAnimColumn

@Composable
fun SelectableDescriptionTextScreen(viewModel: SelectableDescriptionTextVM) {

    // Keyed on Unit, so it runs once each time this screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.changeButtonState()
    }


    ContentWithTitle(viewModel.title) {
        SelectableAnimColumn(
            items = viewModel.uiData,
            isAnimReverse = viewModel.isAnimationReverse,
            selectedId = viewModel.selectedIndex,
            savingEnum = viewModel::saveSelection,
            optionContent = { data, isSelected, isRight ->

                DescTextChipOption(data, isSelected, isRight, Option.SELECTABLE)

            })

    }

}
