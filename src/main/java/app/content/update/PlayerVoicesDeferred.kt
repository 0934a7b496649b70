/*
 * Starts the voice fetch in the given scope and returns its Deferred right away. The result goes
 * through the repository's cached runner under playerVoices.cache.
 */
package app.content.update

import com.google.gson.reflect.TypeToken
import com.dalbeto.yogawl.api.model.playerPose.ApiPlayerVoice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class PlayerVoicesDeferred(
    private val scope: CoroutineScope,
    private val repository: PracticeRepository
) {
    /**
     * Fetches voices from the API or retrieves them from the cache.
     */
    suspend operator fun invoke(): Deferred<List<ApiPlayerVoice>> = scope.async {
        val voicesType = object : TypeToken<List<ApiPlayerVoice>>() {}.type
        repository.preferences.runWithCache(
            PracticeRepository.cacheTimeoutMillis,
            "playerVoices.cache",
            voicesType
        ) {
            // The fetch block unwraps the API response's nested data down to the plain voice list.
            repository.api.getPlayerVoices().data.entityData.data
        }
    }
}
