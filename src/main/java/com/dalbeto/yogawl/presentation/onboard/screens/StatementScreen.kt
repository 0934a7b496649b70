/*
 * Lays out the statement step of the onboarding as a column: a box that takes the height left
 * over, holding the background image with the foreground image animated by SlideBox, and below it
 * TextWithSubtext. All content comes from StatementViewModel's getters, read again on each
 * recomposition.
 */
package com.dalbeto.yogawl.presentation.onboard.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dalbeto.yogawl.presentation.onboard.animations.SlideBox
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.StatementViewModel

/**
 * The picture slides in over its background, with the statement and its subtext below.
 */
@Composable
fun StatementScreen(vm: StatementViewModel) {
    // The pair holds drawable ids, the foreground image first and its background second.
    val (image, background) = vm.getImages()
    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        // weight(1f) gives the box the height the text leaves, so longer text makes the picture
        // area smaller.
        Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
            // Drawn first, so it sits behind the sliding image; neither image has a content
            // description.
            Image(painterResource(background), null, Modifier.fillMaxSize())
            // The slide direction follows the view model's reverse flag.
            SlideBox(reverse = vm.isAnimationReverse) {
                Image(painterResource(image), null)
            }
        }
        TextWithSubtext(vm.getText(), vm.getSubtext())
    }
}

/**
 * Headline-style statement over a body-style subtext, 8dp apart, both centred in a 16dp padded
 * column.
 */
@Composable
fun TextWithSubtext(text: String, subtext: String) {
    Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text, textAlign = TextAlign.Center, style = MaterialTheme.typography.h5)
        Text(
            subtext, Modifier.padding(top = 8.dp), textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1
        )
    }
}
