package app.network

import android.util.Log

/**
 * Runs one content request or build of the content update and hands back its result. A failure
 * (no network, a server error, a missing entity) is logged and thrown on to the caller of update().
 */
class ContentRepository {
    suspend fun <T> execute(request: suspend () -> T): T =
        try {
            request()
        } catch (e: Exception) {
            Log.e("ContentRepository", "Content request failed: ${e.message}")
            throw e
        }
}
