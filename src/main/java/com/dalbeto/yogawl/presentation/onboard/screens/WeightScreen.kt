/*
 * Shows the weight step: a number picker over the view model's range and selected weight, beside a
 * text picker of unit titles. Each picker sends its change to the view model through a method
 * reference, and the screen redraws from the view model's values.
 */
package com.dalbeto.yogawl.presentation.onboard.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.units.WeightUnits
import com.dalbeto.yogawl.presentation.onboard.compose.ContentWithTitle
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.WeightViewModel
import com.dalbeto.yogawl.presentation.onboard.views.NumberPicker
import com.dalbeto.yogawl.presentation.onboard.views.TextPicker

/**
 * Weight picker and units picker (KG, LB, in WeightUnits order); each change is saved at once.
 */
@Composable
fun WeightScreen(vm: WeightViewModel) {
    // Keyed on Unit, so vm.update runs once when the screen enters composition and not on
    // recompositions.
    LaunchedEffect(Unit) {
        vm.update()
    }
    ContentWithTitle(vm.title) {
        // The row takes 80% of the width, with a 16dp gap between the pickers.
        Row(Modifier.fillMaxWidth(0.8f), verticalAlignment = Alignment.CenterVertically) {
            NumberPicker(vm.pickerRange, vm.selectedWeight, vm::setWeight)
            Spacer(Modifier.width(16.dp))
            // Titles are listed in enum order, so the index the picker gives back is the ordinal:
            // 0 is KG and 1 is LB.
            TextPicker(
                items = WeightUnits.values().map { stringResource(it.titleRes()) },
                selectedIndex = vm.selectedWeightUnits.ordinal,
                setSelectedIndex = vm::selectUnits
            )
        }
    }
}
