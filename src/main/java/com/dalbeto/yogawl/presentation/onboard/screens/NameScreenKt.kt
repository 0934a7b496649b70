/*
 * Renders the name onboarding step as a padded, vertically scrollable column holding a title, a
 * decorative image and a text field bound to NameViewModel. Each edit goes straight to
 * setUserName, and the field shows vm.name, so typed text appears only as the view model exposes
 * it back.
 */
package com.dalbeto.yogawl.presentation.onboard.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.NameViewModel
import com.dalbeto.yogawl.presentation.onboard.views.YogaInput
import com.dalbeto.yogawl.presentation.onboard.compose.Title

@Composable
fun NameScreen(vm: NameViewModel) {
    // Calls changeButtonState once when the screen enters composition, not on each recomposition.
    LaunchedEffect(Unit) {
        vm.changeButtonState()
    }
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxSize()
            .verticalScroll(scrollState)
    ) {
        Title(text = vm.title)

        // contentDescription is null, so accessibility services skip this image.
        Image(
            painterResource(R.drawable.hand_wave),
            contentDescription = null
        )

        YogaInput(
            value = vm.name,
            onValueChange = vm::setUserName,
            modifier = Modifier.fillMaxWidth(),
            caption = stringResource(id = R.string.your_name)
        )
    }
}
