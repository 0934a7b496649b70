/*
 * Builds the onboarding screen that asks for age, height and target weight. On its first
 * composition it asks the view model to update, then shows a header that collapses while the
 * on-screen keyboard is visible, followed by the three inputs. Every input is an InputField: each
 * keystroke goes to a view model remember method, the final text goes to a correct method once
 * focus leaves, and the first focus is reported to analytics. Unit toggles cycle through the
 * units' next() and hand the result to a view model save method. The fields only show what the
 * view model returns on recomposition.
 */
package com.dalbeto.yogawl.presentation.onboard.screens

import analytics.track
import app.chain.LookupUtil
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.insets.LocalWindowInsets
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.domain.onboard.Units
import com.dalbeto.yogawl.presentation.onboard.compose.Title
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.AttentionViewModel
import com.dalbeto.yogawl.presentation.onboard.views.FieldCaption
import com.dalbeto.yogawl.presentation.onboard.views.InputBox

@Composable
fun AttentionScreen(
    viewModel: AttentionViewModel,
) {
    // Keyed on Unit, so update runs once when the screen enters composition and is not repeated on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.update()
    }

    //Header is shown only while the keyboard is hidden
    val isKeyboardHidden = !LocalWindowInsets.current.ime.isVisible

    Column(modifier = Modifier
        .padding(horizontal = 16.dp)
        .verticalScroll(rememberScrollState())
    ) {
        // Animates this column's height over 300 ms as the header is removed or restored when the
        // keyboard shows or hides, so the inputs below slide rather than jump.
        Column(modifier = Modifier
            .animateContentSize(animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing))
        ) {
            if (isKeyboardHidden) {
                Title(
                    viewModel.title,
                    Modifier
                        .padding(top = 20.dp)
                        .align(Alignment.CenterHorizontally)
                )
                Text(
                    text = viewModel.text,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 24.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1
                )
            }
        }

        //Age
        FieldCaption(stringResource(R.string.your_age))
        AgeInput(viewModel)

        //Height
        FieldCaption(stringResource(R.string.your_height))
        HeightRow(viewModel)

        //Weight
        FieldCaption(stringResource(R.string.target_weight))
        WeightInput(viewModel)
    }
}


@Composable
private fun AgeInput(
    viewModel: AttentionViewModel,
) {
    //Age input
    LongField {
        // Typed text is passed to rememberAge as it changes; correctAge gets the text only when
        // the field loses focus after being focused.
        InputField(
            value = viewModel.age,
            onValueChange = viewModel::rememberAge,
            onInputComplete = viewModel::correctAge,
            onFocused = { trackFieldFocused("age") }
        )
        //Units
        Text(
            text = stringResource(R.string.years),
            style = MaterialTheme.typography.h6
        )
    }
}

@Composable
private fun HeightRow(
    viewModel: AttentionViewModel,
) {
    Row(modifier = Modifier
        .fillMaxWidth()) {
        // Both height fields and the units box each take weight 1f, so after the two 16 dp spacers
        // the row splits into three equal widths. Both fields report "height" to analytics, but
        // each has its own correct callback.
        InputField(
            modifier = Modifier
                .weight(1f),
            value = viewModel.heightLeft,
            onValueChange = viewModel::rememberHeightLeft,
            onInputComplete = viewModel::correctLeft,
            onFocused = { trackFieldFocused("height") }
        )
        Spacer(modifier = Modifier
            .width(16.dp))
        InputField(
            modifier = Modifier
                .weight(1f),
            value = viewModel.heightRight,
            onValueChange = viewModel::rememberHeightRight,
            onInputComplete = viewModel::correctRight,
            onFocused = { trackFieldFocused("height") }
        )
        Spacer(modifier = Modifier
            .width(16.dp))
        //Units
        InputBox(modifier = Modifier.weight(1f)) {
            // With fixedSize false the changer fills the box width and no spacer is placed between
            // label and icon.
            UnitsChanger(
                units = viewModel.heightUnits,
                setUnits = viewModel::saveHeightUnits,
                fixedSize = false
            )
        }
    }
}

/**
 * Uses a number keyboard whose Done action clears focus, so pressing Done also ends editing
 * through the focus-loss path below.
 */
@Composable
private fun InputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    onInputComplete: (String) -> Unit = {},
    onFocused: () -> Unit = {}
) {
    //Obtain focus manager for outside focus removing
    val focusManager = LocalFocusManager.current


    //Detect complete of editing
    var wasFocused by remember { mutableStateOf(false) }

    BasicTextField(
        modifier = modifier.onFocusChanged {
            // Tracks one editing cycle. The first focused event sets wasFocused and fires
            // onFocused; later focused events do not fire it again. Losing focus after being
            // focused calls onInputComplete and resets the flag. An unfocused event without
            // earlier focus, such as the initial one, matches neither branch and does nothing.
            when {
                it.isFocused -> {
                    //Track editing start
                    if (!wasFocused)
                        onFocused()
                    wasFocused = true
                }
                wasFocused -> {
                    if (!it.isFocused)
                        // Passes the value from the latest composition, which is the text the view
                        // model last returned.
                        onInputComplete(value)
                    wasFocused = false
                }
            }
        },
        value = value,
        onValueChange = onValueChange,
        textStyle = MaterialTheme.typography.h6,
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        decorationBox = { innerTextField -> innerTextField() }
    )
}

@Composable
private fun LongField(
    content: @Composable () -> Unit
) {
    // Draws a surface-coloured row with the medium theme shape. SpaceBetween puts the input at the
    // start and the unit label or changer at the end, with 20 dp padding on the end side only.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                MaterialTheme.colors.surface,
                MaterialTheme.shapes.medium
            )
            .padding(end = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        content()
    }
}

@Composable
private fun <T : Units<T>> UnitsChanger(
    units: T,
    setUnits: (T) -> Unit,
    fixedSize: Boolean = true,
) {
    val text = stringResource(units.titleRes())
    // Index 0 gives 0 degrees and any other index gives 180, animated between them. With two units
    // the arrow flips on each toggle.
    val iconRotation by animateFloatAsState(if (units.index() == 0) 0f else 180f)

    Row(
        modifier = if (fixedSize) Modifier else Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceAround
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.h6
        )

        if (fixedSize) {
            Spacer(
                modifier = Modifier
                    .width(16.dp)
            )
        }

        Icon(
            painter = painterResource(R.drawable.ic_arrows_updown),
            contentDescription = null,
            modifier = Modifier
                .rotate(iconRotation)
                .clickable {
                    // Hands next() to the caller and keeps no state here, so the label and arrow
                    // change only when the caller passes the new units back in.
                    setUnits(units.next())
                })
    }
}

@Composable
private fun WeightInput(
    viewModel: AttentionViewModel,
) {
    // Weight
    LongField {
        // Reports focus as "targetweight". The changer keeps the default fixedSize of true, so it
        // sizes to its content with a 16 dp gap before the icon.
        InputField(
            value = viewModel.weight,
            onValueChange = viewModel::rememberWeight,
            onInputComplete = viewModel::correctWeight,
            onFocused = { trackFieldFocused("targetweight") }
        )
        //Units
        UnitsChanger(
            units = viewModel.weightUnits,
            setUnits = viewModel::saveWeightUnits
        )

    }
}

private fun trackFieldFocused(fieldConstant: String) {
    // The event is built inside the track block from the "onboard" section of data, with
    // "correctdata", the field name and "tap" passed to LookupUtil.resolve.
    track {
        LookupUtil.resolve(data.section("onboard"), "correctdata", fieldConstant, "tap")
    }
}
