/*
 * Lays out the gifts step of onboarding from a GiftsViewModel: a title, a carousel filling the
 * leftover height, a remaining-tries badge, text with subtext and one button. Every value is read
 * from the view model, and the button's click goes back to its onClick, so the screen keeps no
 * state of its own.
 */
package com.dalbeto.yogawl.presentation.onboard.paywall.promo.gifts

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.onboard.compose.Title
import com.dalbeto.yogawl.presentation.onboard.compose.YogaSurface
import com.dalbeto.yogawl.presentation.onboard.screens.TextWithSubtext
import com.dalbeto.yogawl.presentation.onboard.views.DefaultButton

@Composable
fun GiftsScreen(vm: GiftsViewModel) {
    YogaSurface {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 64.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Title(vm.title, minLines = 1)
            // weight(1f) gives the carousel all the height left after the other children, so the
            // title, tries badge, text and button keep their natural size.
            Box(modifier = Modifier.weight(1f)) {
                Carousel(vm.carouselIndex, vm.animationInProgress)
            }
            Tries(vm.tries)
            TextWithSubtext(vm.text, vm.subtext)
            // The button is inactive while animationInProgress is true, so taps do nothing until
            // that state turns false.
            DefaultButton(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp).fillMaxWidth(),
                text = vm.getButtonText(),
                isActive = !vm.animationInProgress.value,
                onClick = vm::onClick,
            )
        }
    }
}

@Composable
private fun Tries(tries: Int) {
    // tries is both the plural quantity and the format argument, so 1 picks the singular form and
    // 3 the plural one, each showing the number.
    val text = LocalContext.current.resources.getQuantityString(R.plurals.tries, tries, tries)
    Surface(
        modifier = Modifier.padding(vertical = 16.dp),
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.colors.onBackground,
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 32.dp, vertical = 16.dp),
            style = MaterialTheme.typography.h6,
        )
    }
}

/**
 * Shows buttonTextNext only when no tries remain and no animation is running; tries 0 during the
 * last animation still shows buttonText.
 */
private fun GiftsViewModel.getButtonText() = if (tries == 0 && !animationInProgress.value) buttonTextNext else buttonText
