/*
 * Launches, in the supplied scope, a cached load of the pose tag list and returns the Deferred
 * without waiting, like the image loader.
 */
package app.content.update

import com.google.gson.reflect.TypeToken
import com.dalbeto.yogawl.api.model.common.ApiTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class PoseTagsDeferred(
    private val scope: CoroutineScope,
    private val repo: AppContentRepository
) {
    // Fetches pose tags asynchronously, going through the cache
    suspend operator fun invoke(): Deferred<List<ApiTag>> = scope.async {
        repo.preferences.runWithCache<List<ApiTag>>(
            AppContentRepository.cacheTimeoutMillis,
            "poseTags.cache",
            object : TypeToken<List<ApiTag>>() {}.type
        ) {
            // The block unwraps the tag list from the nested API response envelope.
            repo.api.getTags().data.entityData.data
        }
    }
}
