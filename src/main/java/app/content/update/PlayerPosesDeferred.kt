/*
 * Starts the player-pose fetch in the given scope and hands back its Deferred at once. The fetch
 * is routed through the repository's cached runner under the key playerPoses.cache.
 */
package app.content.update

import com.google.gson.reflect.TypeToken
import com.dalbeto.yogawl.api.model.playerPose.ApiPlayerPose
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class PlayerPosesDeferred(
    private val scope: CoroutineScope,
    private val repository: PracticeRepository
) {
    /**
     * Fetches player poses from the API or retrieves them from the cache.
     */
    suspend operator fun invoke(): Deferred<List<ApiPlayerPose>> = scope.async {
        // TypeToken hands runWithCache the full List<ApiPlayerPose> type, which erasure would
        // otherwise lose.
        val playerPosesType = object : TypeToken<List<ApiPlayerPose>>() {}.type
        repository.preferences.runWithCache(
            PracticeRepository.cacheTimeoutMillis,
            "playerPoses.cache",
            playerPosesType
        ) {
            repository.api.getPlayerPoses().data.entityData.data
        }
    }
}
