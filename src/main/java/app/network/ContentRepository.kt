/*
 * Gives each request, deferred and builder type of the content update its own execute overload, so
 * one object runs every step of the update. Each overload only runs its argument and returns that
 * result unchanged. It holds no state, so the steps can be run in any order and more than once.
 */
package app.network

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
 * (no network, a server error, a missing entity) goes on to the caller of update(); App logs it.
 */
class ContentRepository {
    /**
     * The overload is picked at compile time from the argument's static type; the plain call form
     * here goes through the type's invoke.
     */
    suspend fun execute(request: PoseImagesDeferred) = request()
    suspend fun execute(request: PoseTagsDeferred) = request()
    suspend fun execute(request: LevelsDeferred) = request()
    suspend fun execute(request: PlayerVoicesDeferred) = request()
    suspend fun execute(request: PlayerDirectionsDeferred) = request()
    suspend fun execute(request: PlayerContentsDeferred) = request()
    suspend fun execute(request: ProgramImagesDeferred) = request()
    suspend fun execute(request: ProgramTagsDeferred) = request()
    suspend fun execute(request: ProgramColorsDeferred) = request()
    suspend fun execute(request: PosesDeferred) = request()
    suspend fun execute(request: PlayerPosesDeferred) = request()
    /**
     * This type and the three after RepeatTypesLoader's are run through a named method (invoke,
     * load, map, build) rather than the call form.
     */
    suspend fun execute(request: WorkoutListAsync) = request.invoke()
    suspend fun execute(request: ProgramListDeferred) = request()
    /**
     * load, not invoke, is what runs this loader.
     */
    suspend fun execute(request: RepeatTypesLoader) = request.load()
    suspend fun execute(build: PosesBuilder) = build()
    suspend fun execute(build: PlayerPosesBuilder) = build()
    suspend fun execute(build: WorkoutListMapper) = build.map()
    suspend fun execute(build: ProgramListBuilder) = build.build()
}
