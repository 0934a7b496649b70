/*
 * Loads levels through the preferences' runWithCache, passing the shared timeout, a fixed key, the
 * list's Gson type and a block that calls LevelsRemoteFetch.
 */
package app.content.update

import com.dalbeto.yogawl.api.model.common.ApiLevel

class LevelsCacheLoad(private val repository: AppContentRepository) {
    suspend operator fun invoke(): List<ApiLevel> {
        return repository.preferences.runWithCache(
            AppContentRepository.cacheTimeoutMillis,
            LEVELS_KEY,
            LevelListType().type,
        ) { LevelsRemoteFetch(repository)() }
    }

    private companion object {
        const val LEVELS_KEY = "levels.cache"
    }
}
