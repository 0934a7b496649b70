package achievement

import android.os.Looper
import app.achievement.mapping.AchievementListMapper
import app.storage.ProgressStorage
import com.dalbeto.yogawl.LocalServerTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** Achievements: thresholds of the eight kinds, and the watcher the App starts. */
@RunWith(RobolectricTestRunner::class)
class AchievementRulesTest : LocalServerTest() {

    private val koin get() = GlobalContext.get()

    private fun progress(days: Int = 0, programs: Int = 0, minutes: Long = 0, breaths: Int = 0) =
        koin.get<ProgressStorage>().prefs.edit()
            .putInt("days_completed", days).putInt("programs_complete", programs)
            .putLong("minutes_of_practice", TimeUnit.MINUTES.toMillis(minutes)).putInt("breath_completed", breaths).commit()

    @Test
    fun eachAchievementIsCompletedAtItsThreshold() = runBlocking {
        val manager = koin.get<AchievementManager>()
        progress(days = 7, programs = 4, minutes = 600, breaths = 9)
        assertEquals(listOf("days_in_row", "program_days", "breath", "minutes", "minutes_milestone"),
            manager.getCompletedAchievements().map { it.title })

        progress(days = 30, programs = 5, minutes = 59, breaths = 10)
        val items = manager.getAchievements().map(koin.get<AchievementListMapper>()::map)
        assertEquals(listOf(true, true, true, false, true, true, true, false), items.map { it.isCompleted })
        assertEquals(manager.getAchievements().map { it.title }, items.map { it.id })
    }

    @Test
    fun theWatcherStartedByTheAppReportsANewAchievementOnce() {
        val watcher = koin.get<CompletedWatcher>()
        val reported = mutableListOf<String>()
        watcher.achievements.observeForever { reported += it.title }
        // The App starts the watcher on a background thread, and what is completed when it first reads
        // the storage is never reported: so first wait until it holds another achievement (read at its
        // start or reported), and count only what is reported after that.
        progress(days = 7)
        waitUntil { watcher.completed.any { it.title == "days_in_row" } }
        shadowOf(Looper.getMainLooper()).idle()
        reported.clear()
        progress(days = 7, breaths = 1)
        waitUntil { watcher.completed.any { it.title == "breath" } }
        // One more poll finds it again and reports nothing new.
        Thread.sleep(3500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("breath"), reported)
    }

    /** Polls for up to 60 s (a loaded machine is slow); the watcher's thread may add to its set meanwhile. */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (try { condition() } catch (e: ConcurrentModificationException) { false }) return
            Thread.sleep(100)
        }
        throw AssertionError("not within 60 s")
    }
}
