/*
 * Lays out the onboarding screens. OnBoardTemplate wraps a screen in YogaTheme and a full-size
 * Surface, then stacks a back button, the screen's content and a continue button in a column sized
 * by ImeColumnHeight. ContentWithTitle places a centered Title above caller content, and Title
 * draws h5 text centered in a box of at least minLines lines.
 */
package com.dalbeto.yogawl.presentation.onboard.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dalbeto.yogawl.presentation.onboard.animations.ImeColumnHeight
import com.dalbeto.yogawl.presentation.onboard.views.BackBtn
import com.dalbeto.yogawl.presentation.onboard.views.DefaultButton

@Composable
fun ContentWithTitle(
    text: String,
    content: @Composable () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Title keeps its default minLines of 3, so a title of one, two or three lines should
        // start the content below it at the same offset.
        Title(text = text, modifier = Modifier.padding(20.dp))
        content()
    }
}

@Composable
fun OnBoardTemplate(
    onContinue: () -> Unit,
    onBack: () -> Unit,
    btnText: String,
    isBtnActive: Boolean,
    isBackVisible: Boolean = true,
    content: @Composable () -> Unit
) {
    YogaTheme {
        Surface(modifier = Modifier.fillMaxSize()) {
            // The column takes the height ImeColumnHeight passes in. The 24.dp vertical padding is
            // applied inside that height, so children get 48.dp less.
            ImeColumnHeight { imeHeight ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(
                            imeHeight
                        )
                        .padding(vertical = 24.dp)
                ) {
                    BackBtn(
                        modifier = Modifier.padding(
                            start = 16.dp,
                            top = 16.dp
                        ),
                        isVisible = isBackVisible,
                        onClick = onBack
                    )
                    // The weight(1f) gives this Box all the height left after BackBtn and
                    // DefaultButton are measured, which keeps the button at the bottom of the
                    // column.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                    ) {
                        content()
                    }
                    // The template holds no state of its own, and the button's active flag and
                    // click handler come straight from the caller.
                    DefaultButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        text = btnText,
                        isActive = isBtnActive,
                        onClick = onContinue
                    )
                }
            }
        }
    }
}

@Composable
fun Title(
    text: String,
    modifier: Modifier = Modifier,
    minLines: Int = 3
) {
    val style = MaterialTheme.typography.h5
    // Reserves the height of at least minLines lines of this style's font size
    Box(modifier = modifier.minLines(minLines, style.fontSize)) {
        // Centering inside the box places short titles in the middle of the reserved lines rather
        // than at the top.
        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            textAlign = TextAlign.Center,
            style = style
        )
    }
}
