/*
 * Loads the program list as a coroutine in the given scope and returns the Deferred without
 * waiting. It calls runWithCache with the shared timeout, its own key and a lambda that calls
 * getPrograms.
 */
package app.content.update

import com.dalbeto.yogawl.api.model.practice.ApiProgram
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import com.google.gson.reflect.TypeToken

class ProgramListDeferred(
    private val scope: CoroutineScope,
    private val repository: AppContentRepository
) {
    /**
     * The async block runs in the passed scope, so cancelling that scope also cancels a load that
     * has not finished.
     */
    suspend operator fun invoke(): Deferred<List<ApiProgram>> = scope.async {
        repository.preferences.runWithCache(
            AppContentRepository.cacheTimeoutMillis,
            "programList.cache",
            object : TypeToken<List<ApiProgram>>() {}.type,
            {
                repository.api.getPrograms().data.entityData.data
            }
        )
    }
}
