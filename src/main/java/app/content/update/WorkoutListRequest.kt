/*
 * Fetches the workout list from the repository API; invoke delegates to load.
 */
package app.content.update

class WorkoutListRequest(private val repository: PracticeRepository) {
    suspend fun load() = repository.api.getWorkouts().data.entityData.data

    suspend fun invoke() = load()
}
