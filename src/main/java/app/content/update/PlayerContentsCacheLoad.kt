/*
 * Loads player contents through the preferences' runWithCache, passing the shared timeout, its own
 * key, the list's Gson type and a block that calls PlayerContentsRemoteFetch.
 */
package app.content.update

import com.dalbeto.yogawl.api.model.playerPose.ApiPlayerContent

class PlayerContentsCacheLoad(private val repository: AppContentRepository) {
    suspend operator fun invoke(): List<ApiPlayerContent> {
        return repository.preferences.runWithCache(
            AppContentRepository.cacheTimeoutMillis,
            PLAYER_CONTENTS_KEY,
            PlayerContentListType().type,
        ) { PlayerContentsRemoteFetch(repository)() }
    }

    private companion object {
        const val PLAYER_CONTENTS_KEY = "playerContents.cache"
    }
}
