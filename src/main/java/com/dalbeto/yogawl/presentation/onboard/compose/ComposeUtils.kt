/*
 * Compose helpers for converting pixels to dp, resizing or squaring a measured child, swallowing
 * pointer input and setting a minimum height from a line count.
 */
package com.dalbeto.yogawl.presentation.onboard.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.consumeAllChanges
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import kotlinx.coroutines.delay
import kotlin.math.max

@Composable
fun ToDp(value:Int): Dp {
    return with(LocalDensity.current){value.toDp()}
}

private fun Int.positiveOrZero() = if (this > 0) this else 0

fun Modifier.changeSizeToMatchScale(scaleX: Float = 1f, scaleY: Float = 1f) =
    layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)

        // A 100x40 child at scale 1.5 reports 150x60 and is placed at (25, 10), which centres it.
        // Below scale 1 the offset is clamped to 0, so the child stays at the top-left.
        val scaledWidth = (placeable.width * scaleX).toInt()
        val scaledHeight = (placeable.height * scaleY).toInt()
        val offsetX = (scaledWidth - placeable.width).positiveOrZero()
        val offsetY = (scaledHeight - placeable.height).positiveOrZero()
        val additionalWidth = offsetX / 2
        val additionalHeight = offsetY / 2
        layout(
            scaledWidth,
            scaledHeight
        ) {
            placeable.place(additionalWidth, additionalHeight)
        }

    }

/**
 * Forwards to the coroutine delay as milliseconds.
 */
suspend fun delay(millis:Int){
    delay(millis.toLong())
}

fun Modifier.disableUserInteractions() = pointerInput(true) {
    awaitPointerEventScope {
        while (true){
            // The Initial pass lets this node consume changes before its children see them. The
            // loop runs until the pointerInput coroutine is cancelled.
            val event = awaitPointerEvent(PointerEventPass.Initial)
            event.changes.forEach{it.consumeAllChanges()}
        }
    }
}


fun Modifier.equalSides() = this.layout{ measurable, constraints ->
    val placeable = measurable.measure(constraints)
    // Makes a square from the larger side and centres the child, so 80x30 becomes 80x80 with the
    // child at (0, 25).
    val side = max(placeable.height, placeable.width)
    layout(side, side){
        placeable.place((side - placeable.width) / 2, (side - placeable.height) / 2)
    }
}

@SuppressLint("UnnecessaryComposedModifier")
fun Modifier.minLines(lines:Int, fontSize:TextUnit) = composed{
    val density = LocalDensity.current
    // a line is taken as 4/3 of the font size
    val minHeight = with(density){
        (fontSize * 4 / 3 * lines).toDp()
    }
    sizeIn(minHeight = minHeight)
}
