/*
 * Builds Compose selection lists for onboarding. The row and column layouts walk a list of item
 * parameters and call a caller-supplied element composable for each item, passing a Selector tied
 * to that item's index. Single-choice layouts build a SingleSelector from the caller's
 * selectedIndex and setIndex callback. Multi-choice layouts give each item a MultiSelector that
 * shares one SnapshotStateList of indices and an updateSelection callback. Selection state stays
 * with the caller; these layouts only pass it on. SelectableBtn turns a Selector into a button
 * whose colour follows isSelected and whose click calls select(), and the text and icon variants
 * wrap their content in it.
 */
package com.dalbeto.yogawl.presentation.onboard.views

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dalbeto.yogawl.presentation.onboard.animations.SlideBox

/**
 * The element lambda gets a RowScope receiver, so callers can use row-only modifiers such as
 * weight on each item. padding is the gap between items; for example, three items with padding 8dp
 * get two spacers, 16dp of gaps in all.
 */
@Composable
fun <ItemParams> SelectableRow(
    modifier: Modifier = Modifier,
    padding: Dp,
    params: List<ItemParams>,
    selectedIndex: Int,
    setIndex: (Int) -> Unit,
    element: @Composable RowScope.(Selector, ItemParams) -> Unit,
) {
    // The modifier is applied to the Row only, not to the items inside it.
    Row(modifier = modifier) {
        params.forEachIndexed { index, param ->
            element(
                SingleSelector(index = index, value = selectedIndex, setIndex = setIndex), param
            )
            // No gap after the last item
            if (index != params.lastIndex) {
                Spacer(modifier = Modifier.width(padding))
            }
        }
    }
}

/**
 * The multi-choice row passes every item the same selectedIndices list and updateSelection
 * callback; only the index differs.
 */
@Composable
fun <ItemParams> MultiSelectRow(
    params: List<ItemParams>,
    selectedIndices: SnapshotStateList<Int>,
    updateSelection: (Int) -> Unit,
    element: @Composable (Selector, ItemParams) -> Unit,
) {
    Row {
        params.forEachIndexed { index, param ->
            element(
                MultiSelector(
                    index = index,
                    selectedIndices = selectedIndices,
                    updateSelection = updateSelection
                ), param
            )
            // A Spacer padded 8dp at the start takes up 8dp of width. It follows every item,
            // including the last, so the row ends with an 8dp trailing gap.
            Spacer(modifier = Modifier.padding(start = 8.dp))
        }

    }
}

/**
 * Vertical single-choice list. Unlike SelectableRow, it takes no modifier and uses a fixed gap.
 */
@Composable
fun <ItemParams> SelectableColumn(
    params: List<ItemParams>,
    selectedIndex: Int,
    setIndex: (Int) -> Unit,
    element: @Composable (Selector, ItemParams) -> Unit,
) {
    Column {
        params.forEachIndexed { index, param ->
            element(
                SingleSelector(index = index, value = selectedIndex, setIndex = setIndex), param
            )
            // Padding of 8dp above and below gives a 16dp-tall spacer, placed after every item,
            // including the last.
            Spacer(modifier = Modifier.padding(vertical = 8.dp))
        }
    }
}

/**
 * Vertical form of MultiSelectRow, with the same shared selection list and the 16dp spacing of
 * SelectableColumn.
 */
@Composable
fun <ItemParams> MultiSelectColumn(
    params: List<ItemParams>,
    selectedIndices: SnapshotStateList<Int>,
    updateSelection: (Int) -> Unit,
    element: @Composable (Selector, ItemParams) -> Unit,
) {
    Column {
        params.forEachIndexed { index, param ->
            element(
                MultiSelector(
                    index = index,
                    selectedIndices = selectedIndices,
                    updateSelection = updateSelection
                ), param
            )
            Spacer(modifier = Modifier.padding(vertical = 8.dp))
        }
    }
}

/**
 * Like SelectableColumn, but each item is wrapped in a SlideBox, and every box gets the same
 * isReverse flag.
 */
@Composable
fun <ItemParams> SelectableAnimColumn(
    params: List<ItemParams>,
    isReverse: Boolean,
    selectedIndex: Int,
    setIndex: (Int) -> Unit,
    element: @Composable (Selector, ItemParams) -> Unit,
) {
    Column {
        // For example, the first item gets 100 and the third gets 300, so a list of n items ends
        // at n * 100.
        params.forEachIndexed { index, param ->
            // Each item slides in with a delay growing with its position
            SlideBox((index + 1) * 100L, reverse = isReverse) {
                element(
                    SingleSelector(index = index, value = selectedIndex, setIndex = setIndex), param
                )
            }
            Spacer(modifier = Modifier.padding(vertical = 8.dp))
        }
    }
}

/**
 * Multi-choice form of SelectableAnimColumn, with the same per-index values passed to SlideBox.
 */
@Composable
fun <ItemParams> MultiSelectAnimColumn(
    params: List<ItemParams>,
    isReverse: Boolean,
    selectedIndices: SnapshotStateList<Int>,
    updateSelection: (Int) -> Unit,
    element: @Composable (Selector, ItemParams) -> Unit,
) {
    Column {
        params.forEachIndexed { index, param ->
            // Each item slides in with a delay growing with its position
            SlideBox((index + 1) * 100L, reverse = isReverse) {
                element(
                    MultiSelector(
                        index = index,
                        selectedIndices = selectedIndices,
                        updateSelection = updateSelection
                    ), param
                )
            }
            Spacer(modifier = Modifier.padding(vertical = 8.dp))
        }
    }
}

/**
 * Shared by the three text variants so that their text sits 16dp in from the sides and 20dp from
 * the top and bottom.
 */
fun Modifier.selectablePadding() = this.padding(horizontal = 16.dp, vertical = 20.dp)

@Composable
fun SelectableBtn(
    selector: Selector,
    shape: Shape = MaterialTheme.shapes.medium,
    content: @Composable () -> Unit,
) {
    val selectedColor = MaterialTheme.colors.primaryVariant
    val unselectedColor = MaterialTheme.colors.secondary
    // The colour is read again on each recomposition, so the button changes colour only when the
    // caller's selection state changes and causes this composable to recompose.
    val color = if (selector.isSelected) selectedColor else unselectedColor

    // contentPadding is zero, so the content brings its own insets, usually through
    // selectablePadding.
    Button(
        onClick = { selector.select() },
        modifier = Modifier
            .wrapContentHeight()
            .clip(shape),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = color
        ),
        contentPadding = PaddingValues(0.dp)
    ) {
        content()
    }
}

/**
 * A button with a label on the left and an icon on the right, pushed apart by SpaceBetween.
 */
@Composable
fun SelectableIconText(text: String, @DrawableRes resId: Int, selector: Selector) {
    SelectableBtn(selector = selector) {
        // IntrinsicSize.Min sets the row's height to its minimum intrinsic height, so the icon's
        // fillMaxHeight matches the text's height instead of growing.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                modifier = Modifier.selectablePadding(),
                style = MaterialTheme.typography.h6,
            )
            // With contentDescription null, accessibility services treat the icon as decorative.
            // Its tint turns to onPrimary when the item is selected, to contrast with the selected
            // background.
            Icon(
                painter = painterResource(resId),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 24.dp)
                    .fillMaxHeight(),
                tint = if (selector.isSelected) MaterialTheme.colors.onPrimary else MaterialTheme.colors.primary
            )
        }

    }
}

/**
 * A full-width, single-line-style label inside SelectableBtn.
 */
@Composable
fun SelectableText(text: String, selector: Selector) {
    SelectableBtn(selector = selector) {
        Text(
            text = text, modifier = Modifier
                .selectablePadding()
                .fillMaxWidth(),
            style = MaterialTheme.typography.h6,
        )
    }
}

/**
 * A title in h6 with a subtitle2 line below it. Padding goes on the Column, so both lines share
 * the same insets.
 */
@Composable
fun SelectableDescriptionText(text: String, subText: String, selector: Selector) {
    SelectableBtn(selector = selector) {
        Column(
            modifier = Modifier
                .selectablePadding()
                .fillMaxWidth()
        ) {
            Text(
                text = text, style = MaterialTheme.typography.h6
            )
            Text(
                text = subText, style = MaterialTheme.typography.subtitle2
            )
        }
    }
}
