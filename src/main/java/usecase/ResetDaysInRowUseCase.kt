package usecase

import app.storage.ProgressStorage
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Ends the days-in-row streak when neither today nor yesterday was a practice day.
 */
class ResetDaysInRowUseCase(private val progressStorage: ProgressStorage) {
    suspend operator fun invoke() {
        if (progressStorage.getCurrentDate() < localEpochDay() - 1) progressStorage.setDaysInRow(0)
    }
}

/** Today as a day count since 1970-01-01 in the device's time zone. */
internal fun localEpochDay(): Long {
    val now = System.currentTimeMillis()
    return TimeUnit.MILLISECONDS.toDays(now + TimeZone.getDefault().getOffset(now))
}
