/*
 * Draws a wheel-style picker: a five-row LazyColumn whose middle row is the selection, padded with
 * two blank rows at each end so the first and last entries can reach the middle. Picker stacks a
 * surface-colored highlight box, the list and two gradient overlays in one centered Box. The
 * selection flows in as the list's first visible item. After a drag ends, CenterSelected snaps the
 * list and reports firstVisibleItemIndex back through the callback. NumberPicker and TextPicker
 * only map their values to and from the zero-based index Picker works with.
 */
package com.dalbeto.yogawl.presentation.onboard.views

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.dalbeto.yogawl.presentation.onboard.tryWithStackTraceSuspend
import kotlinx.coroutines.delay

/**
 * selectedIndex and setSelectedIndex use zero-based data indices, while setText receives the
 * padded lazy-list index, including the two leading blank rows.
 */
@Composable
fun Picker(
    selectedIndex: Int,
    setSelectedIndex: (Int) -> Unit,
    quantity: Int,
    setText: (Int) -> String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    boxHeight: Dp = 48.dp,
    boxWidth: Dp = 80.dp
) {
    // Starts at the top; the effect below then moves the list to the current selection.
    val scrollState = rememberLazyListState(0, 0)
    Box(modifier = modifier.wrapContentSize(), contentAlignment = Alignment.Center) {
        // Item height in whole pixels, used to decide whether a drag stopped past the middle of a
        // row.
        val pxItemHeight = with(LocalDensity.current) { boxHeight.toPx() }.toInt()
        // Scrolling the selected item to the top of the viewport puts it in the center row,
        // because two padding rows sit above every real item. The effect reruns whenever the
        // parent passes a new index, including the one just reported after a snap.
        LaunchedEffect(selectedIndex) {
            tryWithStackTraceSuspend {
                scrollState.scrollToItem(selectedIndex)
            }
        }
        CenterSelected(scrollState, pxItemHeight, setSelectedIndex)
        // Children are drawn in order, so the highlight sits behind the list text and the
        // gradients fade over both.
        PickerBox(width = boxWidth, height = boxHeight, visible = true)
        Items(quantity, setText, scrollState, textStyle, boxWidth, boxHeight)
        ApplyGradient(boxWidth, boxHeight)
    }
}

// После окончания перетаскивания докручивает список к ближайшему элементу и сообщает выбранный индекс
@Composable
private fun CenterSelected(
    listState: LazyListState,
    pxItemHeight: Int,
    setSelectedIndex: (Int) -> Unit
) {
    // Holds only the latest interaction, starting as null; each new Stop object restarts the keyed
    // effect below.
    val interaction by listState.interactionSource.interactions.collectAsState(null)
    if (interaction is DragInteraction.Stop) {
        LaunchedEffect(interaction) {
            // Waits, polling every 30 ms, for any fling after the drag to settle before snapping.
            while (listState.isScrollInProgress) delay(30)
            scrollToSelectedItem(listState, pxItemHeight)
            // The top visible row's index equals the data index of the centered row, since the
            // list has two leading blank rows.
            setSelectedIndex(listState.firstVisibleItemIndex)
        }
    }
}

private suspend fun scrollToSelectedItem(
    state: LazyListState,
    pxItemHeight: Int
) {
    val firstVisibleItemScrollOffset = state.firstVisibleItemScrollOffset
    val firstVisibleItem = state.firstVisibleItemIndex
    // Rounds to the nearest row: with a 120 px item, an offset of 70 px scrolls on to the next
    // item, while 50 px goes back to the current one.
    state.animateScrollToItem(
        if (firstVisibleItemScrollOffset >= pxItemHeight / 2) firstVisibleItem + 1
        else firstVisibleItem
    )
}

@Composable
fun NumberPicker(
    range: IntRange,
    selectedNumber: Int,
    setSelectedNumber: (Int) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    boxHeight: Dp = 48.dp,
    boxWidth: Dp = 80.dp
) {
    // For range 10..20 with 15 selected, the index is 5 and quantity is 11.
    val selectedIndex = selectedNumber - range.first
    val quantity = range.count()
    Picker(
        selectedIndex = selectedIndex,
        setSelectedIndex = { index -> setSelectedNumber(index + range.first) },
        quantity = quantity,
        setText = { index: Int -> (range[index] - INVISIBLE_ELEMENTS / 2).toString() },
        modifier = modifier,
        textStyle = textStyle,
        boxHeight = boxHeight,
        boxWidth = boxWidth,
    )
}

@Composable
fun TextPicker(
    items: List<String>,
    selectedIndex: Int,
    setSelectedIndex: (Int) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    boxHeight: Dp = 48.dp,
    boxWidth: Dp = 80.dp
) {
    val quantity = items.size
    Picker(
        selectedIndex = selectedIndex,
        setSelectedIndex = setSelectedIndex,
        quantity = quantity,
        setText = { index ->
            var text = ""
            try {
                // Shifts past the two leading blanks; an index outside the list gives empty text.
                text = items[index - INVISIBLE_ELEMENTS / 2]
            } catch (e: IndexOutOfBoundsException) {
            }
            text
        },
        modifier = modifier,
        textStyle = textStyle,
        boxHeight = boxHeight,
        boxWidth = boxWidth,
    )
}

@Composable
private fun BoxScope.ApplyGradient(
    boxWidth: Dp,
    boxHeight: Dp
) {
    // Integer division makes this two rows, so each overlay covers the two rows above or below the
    // center and leaves the selected row clear. The color runs from opaque primary at the outer
    // edge to 30% alpha near the middle.
    val height = ELEMENTS_ON_SCREEN / 2 * boxHeight
    val endColor = MaterialTheme.colorScheme.primary
    val startColor = endColor.copy(alpha = 0.3f)
    Box(
        modifier = Modifier
            .size(width = boxWidth, height = height)
            .align(Alignment.TopCenter)
            .background(
                Brush.verticalGradient(
                    colorStops = arrayOf(
                        0f to endColor,
                        1f to startColor
                    )
                )
            )
    )
    Box(
        modifier = Modifier
            .size(width = boxWidth, height = height)
            .align(Alignment.BottomCenter)
            .background(
                Brush.verticalGradient(
                    colorStops = arrayOf(
                        0f to startColor,
                        1f to endColor
                    )
                )
            )
    )
}

@Composable
private fun Items(
    quantity: Int,
    setText: (Int) -> String,
    scrollState: LazyListState,
    textStyle: TextStyle,
    boxWidth: Dp,
    boxHeight: Dp
) {
    LazyColumn(
        state = scrollState,
        modifier = Modifier.size(width = boxWidth, height = boxHeight * ELEMENTS_ON_SCREEN),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Adds two extra rows at each end: with quantity 3 the list has 7 items, and only indices
        // 2 to 4 get text.
        items(quantity + INVISIBLE_ELEMENTS) { index: Int ->
            if (isOutOfRange(quantity, index)) {
                PickerBox(width = boxWidth, height = boxHeight, visible = false)
            } else {
                PickerBox(width = boxWidth, height = boxHeight, visible = false) {
                    Text(
                        text = setText(index),
                        style = textStyle,
                    )
                }
            }
        }
    }
}

/**
 * True for the two leading and two trailing padding indices; for quantity 3 that is indices 0, 1,
 * 5 and 6.
 */
internal fun isOutOfRange(quantity: Int, index: Int): Boolean =
    index - INVISIBLE_ELEMENTS / 2 < 0 || index > quantity + (INVISIBLE_ELEMENTS / 2 - 1)

@Composable
private fun PickerBox(
    width: Dp,
    height: Dp,
    modifier: Modifier = Modifier,
    visible: Boolean = false,
    content: @Composable () -> Unit = {}
) {
    // Only the center highlight passes visible = true; list rows use Color.Unspecified.
    val color = if (visible) MaterialTheme.colorScheme.surface else Color.Unspecified
    Box(
        modifier = modifier
            .size(width = width, height = height)
            .background(color, MaterialTheme.shapes.small),
        contentAlignment = Alignment.Center,
    ) { content() }
}

/**
 * Number of values from first to last inclusive, e.g. 11 for 10..20.
 */
private fun IntRange.count(): Int = last - first + 1

/**
 * Maps a zero-based position to the value at that position without checking that it lies inside
 * the range.
 */
private operator fun IntRange.get(index: Int): Int = index + first

private const val ELEMENTS_ON_SCREEN = 5 // Количество элементов, видимых в пикере одновременно

private const val INVISIBLE_ELEMENTS = ELEMENTS_ON_SCREEN - 1 // Пустые элементы, добавляемые поровну в начало и конец списка
