/*
 * Runs the streak use cases and storage taken from the global Koin context, and stops Koin after
 * each test so the next start gets a new context.
 */
package usecase

import app.storage.ProgressStorage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The days-in-row streak: the day after the last practice day continues it, a practice on the
 * same day counts once, a missed day ends it.
 */
@RunWith(RobolectricTestRunner::class)
class DaysInRowTest {

    private val koin get() = GlobalContext.get()
    private val progress get() = koin.get<ProgressStorage>()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theNextDayContinuesTheStreakTheSameDayCountsOnceAMissedDayEndsIt() = runBlocking {
        val today = localEpochDay()
        progress.setCurrentDate(today - 1)
        progress.setDaysInRow(3)

        koin.get<UpdateDaysInRowUseCase>().execute()
        // Starting from the day before at 3, the first run makes the streak 4; the second run, on
        // the same day, leaves it at 4.
        koin.get<UpdateDaysInRowUseCase>().execute()
        assertEquals(4, progress.getDaysInRow())
        assertEquals(4, progress.getDaysCompleted())

        koin.get<ResetDaysInRowUseCase>()()
        assertEquals(4, progress.getDaysInRow())

        progress.setCurrentDate(today - 2)
        // With the last day two days back, one day was missed, so reset sets the streak to zero;
        // the next run restarts it at 1 while daysCompleted stays at 4.
        koin.get<ResetDaysInRowUseCase>()()
        assertEquals(0, progress.getDaysInRow())
        koin.get<UpdateDaysInRowUseCase>().execute()
        assertEquals(1, progress.getDaysInRow())
        assertEquals(4, progress.getDaysCompleted())
    }
}
