package app.usecase

import androidx.core.content.edit
import app.storage.ProgressStorage

/**
 * Adds practice time to the "minutes_of_practice" figure, which holds milliseconds (the profile
 * shows it in minutes).
 */
class AddStatMinutesOfPracticeUseCase(private val progressStorage: ProgressStorage) {
    suspend operator fun invoke(durationMs: Long) {
        val totalMs = progressStorage.getMinutesOfPractice() + durationMs
        progressStorage.prefs.edit { putLong("minutes_of_practice", totalMs) }
    }
}
