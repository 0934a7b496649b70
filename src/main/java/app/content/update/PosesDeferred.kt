/*
 * Starts the pose list loading as a coroutine in the given scope and returns its Deferred at once.
 * The load goes through the repository preferences' runWithCache, with PosesListFetcher as the
 * loader.
 */
package app.content.update

import com.dalbeto.yogawl.api.model.pose.ApiPose
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import com.google.gson.reflect.TypeToken

class PosesDeferred(
    private val scope: CoroutineScope,
    private val repository: AppContentRepository
) {
    /**
     * The caller must await the result. The async block starts in the scope right away, so the
     * work is already under way when invoke returns.
     */
    suspend operator fun invoke(): Deferred<List<ApiPose>> = scope.async {
        repository.preferences.runWithCache(
            AppContentRepository.cacheTimeoutMillis,
            "posesList.cache",
            object : TypeToken<List<ApiPose>>() {}.type,
            PosesListFetcher(repository)::invoke
        )
    }
}
