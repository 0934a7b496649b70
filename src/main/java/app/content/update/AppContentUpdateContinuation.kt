/*
 * Refreshes the repository's app content by fetching every content type, then building poses,
 * player poses, workouts and programs in a chain where each stage takes the previous stage's
 * result. Raw request results are shared across stages. Finished lists reach observers through
 * postValue on the repository's LiveData fields, cast to MutableLiveData, in this order: levels,
 * tags, poses, programs. Player poses and workouts are only passed along, never posted.
 */
package app.content.update

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

suspend fun AppContentRepository.update() {
    // Each call creates its own scope on the IO dispatcher, and every request below is given this
    // scope.
    val scope = CoroutineScope(Dispatchers.IO)
    // Start every content request first, then assemble the results in dependency order.
    val poseImagesDeferred = contentRepository.execute(PoseImagesDeferred(scope, this))
    val poseTagsDeferred = contentRepository.execute(PoseTagsDeferred(scope, this))
    val levelsDeferred  = contentRepository.execute(LevelsDeferred (scope, this))
    val playerVoicesDeferred   = contentRepository.execute(PlayerVoicesDeferred  (scope, this))
    val playerDirectionsDeferred    = contentRepository.execute(PlayerDirectionsDeferred   (scope, this))
    val playerContentsDeferred     = contentRepository.execute(PlayerContentsDeferred    (scope, this))
    val programImagesDeferred  = contentRepository.execute(ProgramImagesDeferred (scope, this))
    val programTagsDeferred    = contentRepository.execute(ProgramTagsDeferred   (scope, this))
    val programColorsDeferred  = contentRepository.execute(ProgramColorsDeferred (scope, this))
    val posesDeferred         = contentRepository.execute(PosesDeferred        (scope, this))
    val playerPosesDeferred    = contentRepository.execute(PlayerPosesDeferred   (scope, this))
    val workoutListDeferred    = contentRepository.execute(WorkoutListAsync     (scope, this))
    val programListDeferred    = contentRepository.execute(ProgramListDeferred  (scope, this))
    val repeatTypesLoader           = contentRepository.execute(RepeatTypesLoader    (scope, this))

    (levels as MutableLiveData).postValue(levelsDeferred.await().map { levelMapper.map(it) })

    (tags as MutableLiveData).postValue(poseTagsDeferred.await().map { tagMapper.map(it) })

    val posesBuilder = PosesBuilder(this, posesDeferred, levelsDeferred, poseTagsDeferred, poseImagesDeferred)
    // The built poses are both posted and fed to the player-pose builder, so they must exist
    // before player poses are built.
    val poses = contentRepository.execute(posesBuilder)
    (this.poses as MutableLiveData).postValue(poses)

    val playerPosesBuilder = PlayerPosesBuilder(this, playerPosesDeferred, playerDirectionsDeferred,
        poses, playerContentsDeferred, playerVoicesDeferred)
    val playerPoses = contentRepository.execute(playerPosesBuilder)

    // Workouts need player poses and programs need workouts, so these builders cannot be
    // reordered.
    val workoutListBuilder = WorkoutListMapper(repeatTypesLoader, workoutListDeferred, playerPoses)
    val workouts = contentRepository.execute(workoutListBuilder)

    // The levels result is used a third time here, after the posted levels list and the poses.
    val programListBuilder = ProgramListBuilder(programListDeferred, this, levelsDeferred, programTagsDeferred,
        programImagesDeferred, workouts, programColorsDeferred)
    val programs = contentRepository.execute(programListBuilder)
    (programSource as MutableLiveData).postValue(programs)
}
