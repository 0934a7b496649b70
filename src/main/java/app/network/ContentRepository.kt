package app.network

import android.util.Log
import app.content.update.LevelsDeferred
import app.content.update.PlayerContentsDeferred
import app.content.update.PlayerDirectionsDeferred
import app.content.update.PlayerPosesBuilder
import app.content.update.PlayerPosesDeferred
import app.content.update.PlayerVoicesDeferred
import app.content.update.PoseImagesDeferred
import app.content.update.PoseTagsDeferred
import app.content.update.PosesBuilder
import app.content.update.PosesDeferred
import app.content.update.ProgramColorsDeferred
import app.content.update.ProgramImagesDeferred
import app.content.update.ProgramListBuilder
import app.content.update.ProgramListDeferred
import app.content.update.ProgramTagsDeferred
import app.content.update.RepeatTypesLoader
import app.content.update.WorkoutListAsync
import app.content.update.WorkoutListMapper

/**
 * Runs one content request or build of the content update and hands back its result. A failure
 * (no network, a server error, a missing entity) is logged and thrown on to the caller of update().
 */
class ContentRepository {
    suspend fun execute(request: PoseImagesDeferred) = run { request() }
    suspend fun execute(request: PoseTagsDeferred) = run { request() }
    suspend fun execute(request: LevelsDeferred) = run { request() }
    suspend fun execute(request: PlayerVoicesDeferred) = run { request() }
    suspend fun execute(request: PlayerDirectionsDeferred) = run { request() }
    suspend fun execute(request: PlayerContentsDeferred) = run { request() }
    suspend fun execute(request: ProgramImagesDeferred) = run { request() }
    suspend fun execute(request: ProgramTagsDeferred) = run { request() }
    suspend fun execute(request: ProgramColorsDeferred) = run { request() }
    suspend fun execute(request: PosesDeferred) = run { request() }
    suspend fun execute(request: PlayerPosesDeferred) = run { request() }
    suspend fun execute(request: WorkoutListAsync) = run { request.invoke() }
    suspend fun execute(request: ProgramListDeferred) = run { request() }
    suspend fun execute(request: RepeatTypesLoader) = run { request.load() }
    suspend fun execute(build: PosesBuilder) = run { build() }
    suspend fun execute(build: PlayerPosesBuilder) = run { build() }
    suspend fun execute(build: WorkoutListMapper) = run { build.map() }
    suspend fun execute(build: ProgramListBuilder) = run { build.build() }

    private suspend fun <T> run(block: suspend () -> T): T =
        try {
            block()
        } catch (e: Exception) {
            Log.e("ContentRepository", "Content request failed: ${e.message}")
            throw e
        }
}
