package app.usecase

import androidx.core.content.edit
import app.storage.ProgressStorage
import java.util.concurrent.TimeUnit

/**
 * Adds practice time to the "minutes_of_practice" figure. The time is summed in milliseconds, so
 * poses shorter than a minute add up too.
 */
class AddStatMinutesOfPracticeUseCase(private val progressStorage: ProgressStorage) {
    suspend operator fun invoke(durationMs: Long) {
        val totalMs = progressStorage.prefs.getLong(PRACTICE_MS, 0) + durationMs
        progressStorage.prefs.edit {
            putLong(PRACTICE_MS, totalMs)
            putLong("minutes_of_practice", TimeUnit.MILLISECONDS.toMinutes(totalMs))
        }
    }

    private companion object {
        const val PRACTICE_MS = "practice_ms"
    }
}
