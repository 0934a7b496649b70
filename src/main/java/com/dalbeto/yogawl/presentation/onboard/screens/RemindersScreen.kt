/*
 * Renders an onboarding step where the user turns weekly class reminders on or off, picks days of
 * the week and a reminder time, and turns tips on or off, reading and writing all of it through a
 * RemindersViewModel. RemindersScreen stacks the sections, and each section reads view-model state
 * and sends changes back through the view model's setters. Picking a time opens a Material time
 * picker on the hosting activity, passes the chosen hour and minute to the view model, and logs
 * both the tap and the save through track. The time label is rebuilt from the view model's
 * hour-minute pair in the device's 12- or 24-hour format.
 */
package com.dalbeto.yogawl.presentation.onboard.screens

import android.content.Context
import android.text.format.DateFormat
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.onboard.getActivity
import com.dalbeto.yogawl.presentation.onboard.compose.ContentWithTitle
import com.dalbeto.yogawl.presentation.onboard.compose.GreyLight
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.RemindersViewModel
import com.dalbeto.yogawl.presentation.onboard.views.MultiSelectRow
import com.dalbeto.yogawl.presentation.onboard.views.Selector
import analytics.track

@Composable
fun RemindersScreen(viewModel: RemindersViewModel) {
    // Keyed on Unit, so the effect starts once when the screen enters composition, and
    // onScreenExit runs only when it leaves composition, not on recomposition.
    DisposableEffect(Unit) {
        onDispose {
            viewModel.onScreenExit()
        }
    }
    ContentWithTitle(viewModel.title) {
        Column(Modifier) {
            Spacer(Modifier.height(64.dp))

            WeeklyNotifications(viewModel)
            ChooseTime(viewModel)
            Spacer(Modifier.height(32.dp))
            Tip(viewModel)
        }

    }
}

@Composable
private fun ChooseTime(viewModel: RemindersViewModel) {
    val context = LocalContext.current
    // Read on every composition, so both the label and the picker follow the device clock setting.
    val is24Hour = DateFormat.is24HourFormat(context)
    // Hour is first and minute is second; this value is captured here, so the picker opens at the
    // time shown when this composition ran.
    val time = viewModel.remindTime

    SubtitleText(stringResource(R.string.choose_time))

    Box(Modifier
        .wrapContentSize()
        .clip(MaterialTheme.shapes.small)
        .background(MaterialTheme.colors.secondary)
        .clickable {
            // The chosen time arrives later through the picker's confirm listener, not as a return
            // value.
            showTimePicker(
                context,
                is24Hour,
                viewModel.containerConstant,
                time
            ) {
                viewModel.setTime(it)
            }
            // Logs only the tap that opens the picker; the save is logged separately inside
            // showTimePicker.
            track {
                data.section(viewModel.containerConstant).section("trainingdays").section("time").getString("tap")
            }

        }
        .padding(8.dp)) {
        Text(
            text = formatTime(time, is24Hour), color = MaterialTheme.colors.primary,
            style = MaterialTheme.typography.subtitle2,
        )
    }
}

@Composable
private fun TitleCheckBox(
    title: String,
    checkBoxState: Boolean,
    setState: (Boolean) -> Unit,
) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {

        Text(
            text = title,
            style = MaterialTheme.typography.h6
        )
        Checkbox(
            checked = checkBoxState,
            onCheckedChange = setState,
            colors = CheckboxDefaults.colors(
                checkedColor = MaterialTheme.colors.primary,
                uncheckedColor = MaterialTheme.colors.primaryVariant
            )
        )
    }
}

@Composable
private fun Tip(viewModel: RemindersViewModel) {
    val title = stringResource(R.string.tip)
    Column {
        TitleCheckBox(title, viewModel.areTipsOn, viewModel::setTips)
        Spacer(Modifier.height(16.dp))
        Text(viewModel.text, style = MaterialTheme.typography.subtitle2)
    }
}

@Composable
private fun WeeklyNotifications(viewModel: RemindersViewModel) {
    Column(Modifier) {
        val title = stringResource(R.string.yoga_classes)
        val subtitle = stringResource(R.string.choose_days)
        TitleCheckBox(title, viewModel.areRemindersOn, viewModel::setReminders)
        SubtitleText(subtitle)
        DaysChooser(viewModel)
    }
}

@Composable
private fun DaysChooser(viewModel: RemindersViewModel) {
    // Indexes viewModel.days from 0 to 6, so it must hold at least seven string resource ids, one
    // label per column.
    val options = List(DAYS_IN_WEEK) { stringResource(viewModel.days[it]) }
    // MultiSelectRow supplies one Selector per option, and DayOfWeek uses it to toggle and style
    // its day.
    MultiSelectRow(options, viewModel.selectedDays, viewModel::updateSelection) { selector, text ->
        DayOfWeek(text, selector)
    }
}

@Composable
private fun DayOfWeek(text: String, selector: Selector) {
    val selectedBg = MaterialTheme.colors.primary
    val unselectedBg = MaterialTheme.colors.secondary
    Box(
        Modifier
            .wrapContentSize()
            .clip(MaterialTheme.shapes.small)
            .clickable { selector.select() }
            .background(if (selector.isSelected) selectedBg else unselectedBg)
    ) {
        val colors = MaterialTheme.colors
        Text(
            text,
            Modifier
                .wrapContentSize()
                .padding(8.dp),
            color = if (selector.isSelected) colors.onPrimary else colors.primary,
            style = MaterialTheme.typography.subtitle1,
        )
    }
}

@Composable
private fun SubtitleText(subtitle: String) {
    Text(
        text = subtitle,
        modifier = Modifier.padding(top = 20.dp, bottom = 8.dp),
        color = GreyLight,
        style = MaterialTheme.typography.subtitle2,
    )
}


private fun showTimePicker(
    context: Context,
    is24Hour: Boolean,
    containerConstant: String,
    time: Pair<Int, Int>,
    onTimeSet: (Pair<Int, Int>) -> Unit
) {
    // The picker's format follows the same device setting as the label, so both show the time the
    // same way.
    val timeFormat = if (is24Hour) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H
    val picker = MaterialTimePicker.Builder()
        .setTimeFormat(timeFormat)
        .setHour(time.first)
        .setMinute(time.second)
        .build()
    picker.addOnPositiveButtonClickListener {
        // The picker reports the hour as 0 to 23 whatever its display format, so the view model
        // always receives 24-hour values.
        val modelHour = picker.hour
        val modelMinute = picker.minute
        val time = modelHour to modelMinute
        onTimeSet(time)

        track {
            "time".addParameter(formatTime(time, is24Hour = true))
            data.section(containerConstant).section("trainingdays").section("time").section("save").getString("tap")
        }
    }
    // If getActivity returns null, no picker is shown and onTimeSet never fires.
    context.getActivity()?.let { picker.show(it.supportFragmentManager, "Time Picker") }
}


/**
 * Takes a 24-hour pair. For example, (0, 5) gives "12:05 AM" in 12-hour mode and "00:05" in
 * 24-hour mode, and (13, 30) gives "01:30 PM".
 */
private fun formatTime(time: Pair<Int, Int>, is24Hour: Boolean): String {
    val hours = if (is24Hour) time.first else {
        // Hours 0 and 12 both become 12, because 0 % 12 and 12 % 12 are both 0.
        if (time.first % 12 == 0) 12
        else time.first % 12
    }
    // Hours 0 to 11 get AM and 12 to 23 get PM, so midnight is "12 AM" and noon is "12 PM".
    val affix = if (is24Hour) "" else when {
        time.first < 12 -> " AM"
        else -> " PM"
    }
    // Pads single digits with a leading zero, so in 12-hour mode hours below 10 also show as "01"
    // to "09".
    return "${if (hours < 10) "0$hours" else hours}:" +
            "${if (time.second < 10) "0${time.second}" else time.second}" +
            affix
}

/**
 * Length of the day-label list built in DaysChooser.
 */
private const val DAYS_IN_WEEK = 7
