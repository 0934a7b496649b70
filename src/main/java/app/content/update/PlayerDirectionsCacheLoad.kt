/*
 * Loads player directions through the preferences' runWithCache, passing the shared timeout, its
 * own key, the list's Gson type and a block that calls PlayerDirectionsRemoteFetch.
 */
package app.content.update

import com.dalbeto.yogawl.api.model.playerPose.ApiPlayerDirection

class PlayerDirectionsCacheLoad(private val repository: AppContentRepository) {
    suspend operator fun invoke(): List<ApiPlayerDirection> {
        return repository.preferences.runWithCache(
            AppContentRepository.cacheTimeoutMillis,
            PLAYER_DIRECTIONS_KEY,
            PlayerDirectionListType().type,
        ) { PlayerDirectionsRemoteFetch(repository)() }
    }

    private companion object {
        const val PLAYER_DIRECTIONS_KEY = "playerDirections.cache"
    }
}
