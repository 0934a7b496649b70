package usecase

import app.storage.AchievementsStorage

/**
 * Marks an achievement done: its id joins the completed ids in AchievementsStorage.
 */
class UpdateAchievementsCompleteUseCase(private val achievementsStorage: AchievementsStorage) {
    suspend fun execute(id: String) {
        val completed = achievementsStorage.load()
        if (id !in completed) achievementsStorage.update(completed + id)
    }
}
