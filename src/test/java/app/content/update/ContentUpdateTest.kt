/*
 * Checks the content update the App runs at start against a local server. The repository's
 * LiveData sources fill from the server, each fetched entity is saved as a file under
 * cached_response, and a later update() reads those files until their createdAt is more than 12
 * hours old. The class starts its own LocalServer once and publishes its URL through the
 * yogawl.server.url property, because one test stops and restarts it. Each test reads the
 * repository from the Koin graph its App builds, and tearDown stops that graph so the next App can
 * start its own.
 */
package app.content.update

import android.os.Looper
import androidx.lifecycle.LiveData
import app.cache.CacheData
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.IOException
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * The content update from the app's start against the local server: repository, cache
 * and its 12 hours, and a server that is down.
 */
@RunWith(RobolectricTestRunner::class)
class ContentUpdateTest {

    /**
     * A getter rather than a stored value, so each access looks the repository up in whichever
     * Koin graph is current.
     */
    private val repository get() = GlobalContext.get().get<PracticeRepository>()
    private val cacheDir get() = File(RuntimeEnvironment.getApplication().filesDir, "cached_response")

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun updateFromTheAppStartFillsTheRepositoryAndTheCache() {
        val programs = repository.programSource.await()
        assertEquals(listOf(1L, 2L, 3L, 4L, 5L, 6L), programs.map { it.id })
        assertEquals(5, programs.first { it.id == 4L }.days.size)
        assertEquals(12, repository.poses.await().size)
        assertEquals(3, repository.levels.await().size)
        assertEquals(7, repository.tags.await().size)
        // One file per cached entity, the same 14 that the expiry test expects to be fetched
        // again.
        assertEquals(14, cacheDir.list()!!.size)
    }

    @Test
    fun updateReadsTheCacheWithin12HoursAndFetchesAgainAfter() = runBlocking {
        repository.programSource.await()
        // The request count after the start's update, used as the baseline for both update()
        // calls.
        val fetched = server.requests("entity/").size

        repository.update()
        assertEquals(fetched, server.requests("entity/").size)

        // Moves each entry's createdAt back by 13 hours, past the 12-hour limit, by rewriting the
        // file through Gson.
        cacheDir.listFiles()!!.forEach { file ->
            val data = Gson().fromJson(file.readText(), CacheData::class.java)
            file.writeText(Gson().toJson(data.copy(createdAt = data.createdAt - TimeUnit.HOURS.toMillis(13))))
        }
        repository.update()
        assertEquals(fetched + 14, server.requests("entity/").size)
    }

    @Test
    fun serverDownUpdatesFromTheCacheAndFailsWithoutIt() = runBlocking {
        repository.programSource.await()
        // Keeps the port so the finally block restarts the server at the URL the App already uses.
        val port = URL(server.url()).port
        server.stop()
        try {
            repository.update()

            // With the program list's cache gone, update() must reach the server, which is down.
            File(cacheDir, "programList.cache").delete()
            val error = runCatching { repository.update() }.exceptionOrNull()
            // Walks the cause chain, because the IOException may arrive wrapped.
            assertTrue(generateSequence(error) { it.cause }.any { it is IOException })
            // The screens keep the content they have.
            assertEquals(6, repository.programSource.await().size)
        } finally {
            server = LocalServer.start(port)
        }
    }

    /**
     * Polls for up to 60 s. Each round idles the main looper so that posted LiveData values are
     * delivered, then returns the first non-null value.
     */
    private fun <T> LiveData<T>.await(): T {
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no content within 60 s")
    }

    companion object {
        // Its own server, as one test stops it; the other classes' URL is put back afterwards.
        lateinit var server: LocalServer
        private var otherUrl: String? = null

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = LocalServer.start(0)
            // setProperty returns the previous value, which stopServer puts back or clears.
            otherUrl = System.setProperty("yogawl.server.url", server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            otherUrl?.let { System.setProperty("yogawl.server.url", it) } ?: System.clearProperty("yogawl.server.url")
        }
    }
}
