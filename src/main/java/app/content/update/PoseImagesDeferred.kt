/*
 * Launches, in the supplied scope, a cached load of the pose image list and hands back the
 * Deferred without waiting for it to finish.
 */
package app.content.update

import com.google.gson.reflect.TypeToken
import com.dalbeto.yogawl.api.model.common.ApiImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class PoseImagesDeferred(
    private val scope: CoroutineScope,
    private val repo: AppContentRepository
) {

    // Fetches pose images asynchronously, going through the cache
    suspend operator fun invoke(): Deferred<List<ApiImage>> = scope.async {
        // The anonymous TypeToken subclass keeps the List<ApiImage> element type at runtime
        // despite erasure, so Gson can rebuild the list.
        repo.preferences.runWithCache<List<ApiImage>>(
            AppContentRepository.cacheTimeoutMillis,
            "poseImages.cache",
            object : TypeToken<List<ApiImage>>() {}.type
        ) {
            repo.api.getImages().data.entityData.data
        }
    }
}
