/*
 * Loads the program colors as a coroutine in the given scope and returns the Deferred without
 * waiting. It calls runWithCache with the shared timeout and its own cache key, and gives it a
 * lambda that calls the API.
 */
package app.content.update

import com.dalbeto.yogawl.api.model.practice.ApiProgramColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import com.google.gson.reflect.TypeToken

class ProgramColorsDeferred(
    private val scope: CoroutineScope,
    private val repository: AppContentRepository
) {
    suspend operator fun invoke(): Deferred<List<ApiProgramColor>> = scope.async {
        // The anonymous TypeToken subclass keeps the full List<ApiProgramColor> type, which
        // erasure would otherwise lose, so Gson can rebuild the list.
        repository.preferences.runWithCache(
            AppContentRepository.cacheTimeoutMillis,
            "programColors.cache",
            object : TypeToken<List<ApiProgramColor>>() {}.type,
            {
                repository.api.getProgramColors().data.entityData.data
            }
        )
    }
}
