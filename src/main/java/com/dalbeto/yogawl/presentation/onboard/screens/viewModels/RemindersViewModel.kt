/*
 * Backs the reminders screen. Each setter updates the Compose state and the preferences together.
 * Any change of days, time or the reminder switch calls ReminderScheduler with the current values,
 * while tips are only stored.
 */
package com.dalbeto.yogawl.presentation.onboard.screens.viewModels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import app.remoteconfig.ConfigKey
import app.remoteconfig.OnboardingStep
import app.remoteconfig.RemoteConfigStore
import app.storage.PreferencesStorage
import com.dalbeto.yogawl.R

/**
 * Training days (0 = Sunday), reminder time and tips, saved as they change; the reminder is
 * scheduled again after each change.
 */
class RemindersViewModel(
    remoteConfig: RemoteConfigStore,
    private val appStorage: PreferencesStorage,
    private val scheduler: ReminderScheduler,
    val containerConstant: String = "onboard",
) : ViewModel() {

    val title = remoteConfig.getTitle(OnboardingStep.Reminders.name)
    val text = remoteConfig.getConfig(OnboardingStep.Reminders.name).getString(ConfigKey.TEXT.fieldName)
    val days = listOf(
        R.string.day_sun, R.string.day_mon, R.string.day_tue, R.string.day_wed,
        R.string.day_thu, R.string.day_fri, R.string.day_sat
    )
    /**
     * Sorted when loaded; updateSelection adds newly chosen days at the end.
     */
    val selectedDays = SnapshotStateList<Int>().apply { addAll(appStorage.trainingDays.sorted()) }
    var remindTime by mutableStateOf(appStorage.remindHour to appStorage.remindMinute)
        private set
    var areRemindersOn by mutableStateOf(appStorage.areRemindersOn)
        private set
    var areTipsOn by mutableStateOf(appStorage.areTipsOn)
        private set

    fun setTime(time: Pair<Int, Int>) {
        remindTime = time
        appStorage.remindHour = time.first
        appStorage.remindMinute = time.second
        schedule()
    }

    fun setReminders(isOn: Boolean) {
        areRemindersOn = isOn
        appStorage.areRemindersOn = isOn
        schedule()
    }

    fun setTips(isOn: Boolean) {
        areTipsOn = isOn
        appStorage.areTipsOn = isOn
    }

    fun updateSelection(index: Int) {
        // Toggles the day: remove returns false when the day was not selected, and then the day is
        // added. Tapping Monday twice leaves the selection as it was.
        if (!selectedDays.remove(index)) selectedDays.add(index)
        appStorage.trainingDays = selectedDays.toSet()
        schedule()
    }

    /**
     * Schedules again on leaving, so the alarms match the stored settings even when nothing
     * changed.
     */
    fun onScreenExit() {
        appStorage.wasRemindersVisited = true
        schedule()
    }

    /**
     * Passes a copied set of days, so later edits of the state list do not reach the scheduler.
     */
    private fun schedule() = scheduler.schedule(selectedDays.toSet(), remindTime, areRemindersOn)
}
