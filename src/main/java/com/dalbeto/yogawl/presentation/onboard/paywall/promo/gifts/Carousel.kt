/*
 * Shows an endless row of Lottie gift animations whose size and spacing grow toward a fixed focus
 * point, and runs a scroll, zoom and open sequence whenever the requested index changes. Carousel
 * owns the row state. On each recomposition it asks calculateScale, which relies on
 * calculateDistanceFromCenter and scale, for every visible item's size. When indexToScroll
 * changes, the effect shrinks the row back to START_ROW_SCALE if needed, calls animateScroll,
 * zooms to END_ROW_SCALE and only then starts the chosen gift's animation. isAnimationInProgress
 * is true for that whole sequence, and each delay equals the row-scale tween length so the steps
 * do not overlap.
 */
package com.dalbeto.yogawl.presentation.onboard.paywall.promo.gifts

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dalbeto.yogawl.presentation.onboard.compose.changeSizeToMatchScale
import com.dalbeto.yogawl.presentation.onboard.compose.disableUserInteractions
import kotlinx.coroutines.delay
import kotlin.math.abs

const val SCROLL_ANIM_LENGTH = 5000
const val SCALE_ANIM_LENGTH = 1000
private const val SIZE_COMPENSATION = 0.7f
private const val PADDING_COMPENSATION = 0.15f
private const val SCROLL_COMPENSATION = 1.145f
private const val SCALE_COMPENSATION = 1.1f
private const val STATIC_ITEM_SCALE = 1.6f
private const val MIN_SCALE = 0.7f
private const val MAX_SCALE = 1.5f
/**
 * Used only for the scroll tween in animateScroll.
 */
private val scrollEasing = CubicBezierEasing(0.4f, 0.21f, 0.16f, 0.98f)
/**
 * giftSize is the available width divided by this, so a 1000 dp wide box gives 200 dp per gift
 * slot.
 */
private const val GIFTS_ON_SCREEN = 5
private const val MAX_ROW_HEIGHT_SCALE = 5.76f
private const val START_ROW_SCALE = 1.2f
private const val END_ROW_SCALE = 2.4f

@Composable
fun Carousel(
    indexToScroll: Int = -1,
    isAnimationInProgress: MutableState<Boolean>
) {
    // Index of the gift that plays; -1 means none. A previously opened gift keeps playing until a
    // later sequence replaces this value at its very end.
    val indexOfOpen = remember { mutableStateOf(-1) }
    val rowScale = remember { mutableStateOf(START_ROW_SCALE) }
    // Row-scale changes are tweened linearly over SCALE_ANIM_LENGTH ms, and the effect below waits
    // exactly that long after each change.
    val animateRowScale by animateFloatAsState(
        targetValue = rowScale.value,
        animationSpec = tween(SCALE_ANIM_LENGTH, easing = LinearEasing)
    )
    BoxWithConstraints {
        val giftSize = maxWidth / GIFTS_ON_SCREEN
        val giftSizePx = LocalDensity.current.run { giftSize.toPx().toInt() }
        val scrollState = rememberLazyListState()
        // Scroll position accumulated by animateScroll, remembered so a later scroll starts where
        // the previous one ended instead of from zero.
        val scrollToHelper = remember { mutableStateOf(0f) }
        val rowHeight = Modifier
            .fillMaxWidth()
            .changeSizeToMatchScale(scaleY = MAX_ROW_HEIGHT_SCALE)
        LazyRow(
            state = scrollState,
            modifier = rowHeight
                .scale(animateRowScale)
                .disableUserInteractions()
        ) {
            // Int.MAX_VALUE items make the row practically endless; each item's scale is
            // recomputed from the current scroll position.
            items(Int.MAX_VALUE) { index ->
                val scale =
                    calculateScale(scrollState, index, giftSizePx)
                // Spacers on both sides widen with scale: at giftSize 200 dp and scale 1.5, each
                // is 200*0.15/1.1*1.5 ≈ 41 dp.
                Spacer(
                    Modifier.width(
                        (
                            giftSize *
                                PADDING_COMPENSATION /
                                SCALE_COMPENSATION *
                                scale
                            )
                    )
                )
                // Only the gift whose index equals indexOfOpen plays its animation.
                Gift(
                    getAssetByIndex(index),
                    scale,
                    giftSize,
                    indexOfOpen.value == index
                )
                Spacer(
                    Modifier.width(
                        (giftSize * PADDING_COMPENSATION / SCALE_COMPENSATION * scale)
                    )
                )
            }
        }
        // Keyed on indexToScroll, so a new index cancels a running sequence and starts over, while
        // an unchanged value does not rerun it.
        LaunchedEffect(indexToScroll) {
            if (indexToScroll == -1) return@LaunchedEffect
            isAnimationInProgress.value = true
            // Zooms out first so the scroll runs at the normal row scale; this is skipped on the
            // first run because the row already starts at START_ROW_SCALE.
            if (rowScale.value != START_ROW_SCALE) {
                rowScale.value = START_ROW_SCALE
                delay(SCALE_ANIM_LENGTH.toLong())
            }
            scrollState.animateScroll(giftSizePx, indexToScroll, scrollToHelper)
            rowScale.value = END_ROW_SCALE
            delay(SCALE_ANIM_LENGTH.toLong())
            // Set only after the zoom delay, so the gift opens once the row is fully enlarged.
            indexOfOpen.value = indexToScroll
            isAnimationInProgress.value = false
        }
    }
}

@Composable
fun Gift(asset: String, scale: Float, size: Dp, isPlaying: Boolean) {
    val composition =
        rememberLottieComposition(LottieCompositionSpec.Asset(asset))

    Box(contentAlignment = Alignment.Center) {
        // The layout box is size*0.7 while the drawn scale is 1.6*scale. scale() affects only
        // drawing, so a gift at scale 1.5 draws 2.4 times its box without taking more layout
        // space.
        LottieAnimation(
            composition = composition.value,
            modifier = Modifier
                .size(size * MIN_SCALE)
                .scale(STATIC_ITEM_SCALE * scale),
            isPlaying = isPlaying
        )
    }
}

// Scrolls the row so that the item at indexToScroll ends up two places after the first visible one.
suspend fun LazyListState.animateScroll(
    widthPx: Int,
    indexToScroll: Int,
    previousValue: MutableState<Float>
) {
    // The item that will be first visible, two before the requested one, which calculateScale
    // treats as sitting at the center.
    val leftCornerIndex = indexToScroll - 2
    scroll(MutatePriority.PreventUserInput) {
        val startOffset = previousValue.value
        // Target offset in pixels, e.g. widthPx 200 and index 10 gives 200*8/1.145 ≈ 1397 px.
        val newOffset = widthPx.toFloat() * leftCornerIndex / SCROLL_COMPENSATION
        animate(
            initialValue = startOffset,
            targetValue = newOffset,
            animationSpec = tween(
                durationMillis = SCROLL_ANIM_LENGTH,
                easing = scrollEasing
            ),
            block = { value, _ ->
                if (firstVisibleItemIndex < leftCornerIndex) {
                    // scrollBy returns the pixels actually consumed, so previousValue tracks the
                    // real position. Frames stop scrolling once leftCornerIndex becomes the first
                    // visible item.
                    previousValue.value += scrollBy(value - previousValue.value)
                }
            }
        )
        // Record the partially scrolled item so the next animation starts from the right offset.
        val scrollOffset = firstVisibleItemScrollOffset
        // Rounds to the nearest item edge: with widthPx 200, an offset of 60 subtracts 60 and an
        // offset of 150 adds 50.
        previousValue.value += if (scrollOffset < widthPx / 2) {
            -scrollOffset
        } else {
            widthPx - scrollOffset
        }
    }
    // Final step aligns leftCornerIndex exactly to the start of the row, removing whatever
    // remainder the animated scroll left.
    animateScrollToItem(leftCornerIndex)
}

private fun calculateDistanceFromCenter(
    listState: LazyListState,
    currentItemIndex: Int,
    widthPx: Int,
    screenPx: Int
): Int {
    // Left edge of the item relative to the row start, assuming every item is widthPx wide.
    val startPoint =
        ((currentItemIndex - listState.firstVisibleItemIndex) * widthPx) -
            listState.firstVisibleItemScrollOffset
    // Half the distance between the item's center and screenPx, using integer division. With
    // widthPx 200, screenPx is 500: the item two after the first visible one (center 500) gets 0,
    // and the first visible one (center 100) gets 200.
    return abs((screenPx - (startPoint + widthPx / 2)) / 2)
}

fun calculateScale(
    listState: LazyListState,
    currentItemIndex: Int,
    widthPx: Int
): Float {
    // 2.5 item widths, the center of the third visible item when the row is aligned.
    val screenPx = (widthPx / 2) + widthPx * 2
    return scale(
        calculateDistanceFromCenter(
            listState,
            currentItemIndex,
            widthPx,
            screenPx
        ),
        screenPx
    )
}

// Shrinks linearly from MAX_SCALE as the distance from the center grows.
private fun scale(distance: Int, screenWidth: Int): Float {
    val maxScaleDivider = screenWidth / 2
    // With screenWidth 500 the divider is 250: distance 0 gives 1.5, 100 gives 1.18 and 250 gives
    // 0.7. Nothing clamps the result, so larger distances go lower.
    return MAX_SCALE + (distance * -0.8f) / maxScaleDivider
}

/**
 * Repeats a seven-entry colour pattern; row indices are non-negative, so index % 7 stays in 0..6.
 */
fun getAssetByIndex(index: Int): String =
    when (index % 7) {
        0 -> "anim_gift_blue.json"
        1 -> "anim_gift_yellow.json"
        2 -> "anim_gift_blue.json"
        3 -> "anim_gift_red.json"
        4 -> "anim_gift_green.json"
        5 -> "anim_gift_yellow.json"
        else -> "anim_gift_red.json"
    }
