package usecase

import androidx.core.content.edit
import app.storage.ProgressStorage

/**
 * Counts today in the days-in-row streak once: the day after the last practice day continues the
 * streak, a later day starts it again at 1. "days_completed" keeps the longest streak reached.
 */
class UpdateDaysInRowUseCase(private val progressStorage: ProgressStorage) {
    suspend fun execute() {
        val today = localEpochDay()
        val lastDay = progressStorage.getCurrentDate()
        if (lastDay == today) return
        val daysInRow = if (lastDay == today - 1) progressStorage.getDaysInRow() + 1 else 1
        progressStorage.setDaysInRow(daysInRow)
        progressStorage.setCurrentDate(today)
        if (daysInRow > progressStorage.getDaysCompleted()) {
            progressStorage.prefs.edit { putInt("days_completed", daysInRow) }
        }
    }
}
