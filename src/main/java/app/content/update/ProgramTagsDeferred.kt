/*
 * Loads the program tags as a coroutine in the given scope and returns the Deferred without
 * waiting. It calls runWithCache with the shared timeout, its own key and an API-calling lambda.
 */
package app.content.update

import com.dalbeto.yogawl.api.model.common.ApiTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import com.google.gson.reflect.TypeToken

class ProgramTagsDeferred(
    private val scope: CoroutineScope,
    private val repository: AppContentRepository
) {
    suspend operator fun invoke(): Deferred<List<ApiTag>> = scope.async {
        repository.preferences.runWithCache(
            AppContentRepository.cacheTimeoutMillis,
            "programTags.cache",
            object : TypeToken<List<ApiTag>>() {}.type,
            {
                // The program tags come from getFilterTags, unwrapped from the nested response.
                // The programTags.cache key keeps them apart from the other cached lists.
                repository.api.getFilterTags().data.entityData.data
            }
        )
    }
}
