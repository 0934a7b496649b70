/*
 * Loads the program images as a coroutine in the given scope and returns the Deferred without
 * waiting. It calls runWithCache with the shared timeout, the programImages.cache key and an
 * API-calling lambda.
 */
package app.content.update

import com.dalbeto.yogawl.api.model.common.ApiImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import com.google.gson.reflect.TypeToken

class ProgramImagesDeferred(
    private val scope: CoroutineScope,
    private val repository: AppContentRepository
) {
    suspend operator fun invoke(): Deferred<List<ApiImage>> = scope.async {
        repository.preferences.runWithCache(
            AppContentRepository.cacheTimeoutMillis,
            "programImages.cache",
            object : TypeToken<List<ApiImage>>() {}.type,
            {
                // The program images come from getCoverImages, and the list sits three data levels
                // deep in the response.
                repository.api.getCoverImages().data.entityData.data
            }
        )
    }
}
