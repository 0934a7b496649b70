package app.content.update

import com.dalbeto.yogawl.api.model.playerPose.ApiPlayerContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Loading outlives this call because it runs in scope, and any failure is rethrown from await().
 */
class PlayerContentsDeferred(private val scope: CoroutineScope, private val repository: AppContentRepository) {

    // Starts loading in the given scope and hands back the pending result.
    suspend operator fun invoke(): Deferred<List<ApiPlayerContent>> {
        return scope.async { PlayerContentsCacheLoad(repository).invoke() }
    }
}
