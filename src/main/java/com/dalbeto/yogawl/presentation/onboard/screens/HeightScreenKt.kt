/*
 * Renders the height onboarding step as one row under a title, bound to HeightViewModel, with two
 * number pickers and a unit picker. On first composition the screen calls update on the view
 * model. Each number change writes the new value to the view model and then calls save. A unit
 * choice passes the picked list index to selectUnits.
 */
package com.dalbeto.yogawl.presentation.onboard.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dalbeto.yogawl.presentation.onboard.compose.ContentWithTitle
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.HeightViewModel
import com.dalbeto.yogawl.presentation.onboard.views.NumberPicker
import com.dalbeto.yogawl.presentation.onboard.views.TextPicker
import app.units.HeightUnits
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

@Composable
fun HeightScreen(viewModel: HeightViewModel) {
    // LaunchedEffect keyed on Unit runs once when the screen enters composition, so update is not
    // called again on recomposition.
    LaunchedEffect(Unit) {
        viewModel.update()
    }
    ContentWithTitle(viewModel.title) {
        Row(
            modifier = Modifier.fillMaxWidth(0.8f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The picked number is assigned before save is called, so save runs only after the
            // field holds the new value; each picker's range comes from the view model.
            NumberPicker(
                range = viewModel.leftPickerRange,
                selectedNumber = viewModel.leftPicker,
                setSelectedNumber = { viewModel.leftPicker = it; viewModel.save() }
            )
            Spacer(Modifier.width(16.dp))
            NumberPicker(
                range = viewModel.rightPickerRange,
                selectedNumber = viewModel.rightPicker,
                setSelectedNumber = {
                    viewModel.rightPicker = it;
                    viewModel.save()
                }
            )

            Spacer(Modifier.width(16.dp))

            // Index 0 is CM and 1 is FT. selectedIndex uses the enum ordinal and selectUnits gets
            // the list index, so this list must stay in HeightUnits declaration order.
            TextPicker(
                items = listOf(stringResource(HeightUnits.CM.titleRes()), stringResource(HeightUnits.FT.titleRes())),
                selectedIndex = viewModel.selectedHeightUnits.ordinal,
                setSelectedIndex = { viewModel.selectUnits(it) }
            )
        }
    }
}
