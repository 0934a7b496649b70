/*
 * Loads repeat types in the background: load starts a coroutine in the given scope that calls the
 * repository preferences' runWithCache with the shared timeout and key "repeatTypes.cache",
 * supplying an API request as the block.
 */
package app.content.update

import com.google.gson.reflect.TypeToken
import com.dalbeto.yogawl.api.model.common.ApiRepeatType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class RepeatTypesLoader(
    private val scope: CoroutineScope,
    private val repository: PracticeRepository
) {
    fun load(): Deferred<List<ApiRepeatType>> {
        return scope.async {
            RepeatTypesCacheLoader(
                repository
            ).load()
        }
    }

    class RepeatTypesCacheLoader(private val repository: PracticeRepository) {
        suspend fun load(): List<ApiRepeatType> {
            // The TypeToken subclass keeps the generic List<ApiRepeatType> type that erasure would
            // otherwise lose for Gson.
            val type = RepeatTypeListToken().type
            return repository.preferences.runWithCache(
                PracticeRepository.cacheTimeoutMillis,
                "repeatTypes.cache",
                type
            ) {
                RepeatTypesRequest(
                    repository
                ).load()
            }
        }

        class RepeatTypesRequest(private val repository: PracticeRepository) {
            suspend fun load() = repository.api.getRepeatTypes().data.entityData.data
        }

        class RepeatTypeListToken : TypeToken<List<ApiRepeatType>>()
    }

}
