/*
 * Starts loading the workout list as a Deferred in the caller's scope. The loader goes through the
 * repository preferences' runWithCache, keyed "workout.cache" with
 * PracticeRepository.cacheTimeoutMillis, and passes WorkoutListRequest as the block that produces
 * the list.
 */
package app.content.update

import com.dalbeto.yogawl.api.model.workout.ApiWorkout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class WorkoutListAsync(
    private val scope: CoroutineScope,
    private val repository: PracticeRepository
) {
    fun invoke(): Deferred<List<ApiWorkout>> {
        return scope.async {
            WorkoutCacheLoader(repository).load()
        }
    }

    class WorkoutCacheLoader(private val repository: PracticeRepository) {

        suspend fun load(): List<ApiWorkout> {
            return repository.preferences.runWithCache(
                PracticeRepository.cacheTimeoutMillis,
                "workout.cache",
                WorkoutListToken().type
            ) {
                WorkoutListRequest(repository).invoke()
            }
        }

    }

}
