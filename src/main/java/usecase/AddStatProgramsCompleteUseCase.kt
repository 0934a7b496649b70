package usecase

import androidx.core.content.edit
import app.storage.ProgressStorage

/**
 * Adds completed program days to the "programs_complete" figure.
 */
class AddStatProgramsCompleteUseCase(private val progressStorage: ProgressStorage) {
    suspend fun execute(count: Int) {
        val total = progressStorage.getProgramsComplete() + count
        progressStorage.prefs.edit { putInt("programs_complete", total) }
    }
}
