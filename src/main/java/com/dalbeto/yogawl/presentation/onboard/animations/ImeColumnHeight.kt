/*
 * Gives its content a height that follows the soft keyboard: the full measured height while the
 * keyboard is hidden, and that height minus the keyboard inset while it shows, eased over 300 ms.
 */
package com.dalbeto.yogawl.presentation.onboard.animations

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.ProvideWindowInsets

@Composable
fun ImeColumnHeight(
    content: @Composable (hImeDp: Dp) -> Unit
) {
    // Insets must be provided here so that LocalWindowInsets below reads real values.
    ProvideWindowInsets {
        BoxWithConstraints {
            var hImeState by remember { mutableStateOf(maxHeight) }
            val hIme by animateDpAsState(
                targetValue = hImeState,
                animationSpec = tween(300, easing = FastOutSlowInEasing)
            )
            // Height left for the column once the keyboard is shown
            hImeState = if (LocalWindowInsets.current.ime.isVisible) {
                // The IME bottom inset is in pixels, so it is turned into Dp first; 800 dp minus a
                // 300 dp keyboard gives 500 dp.
                maxHeight - with(LocalDensity.current) {
                    LocalWindowInsets.current.ime.bottom.toDp()
                }
            } else {
                maxHeight
            }
            content(hIme)
        }
    }
}
