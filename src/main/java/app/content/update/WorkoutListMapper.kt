/*
 * Turns API workouts into domain Workout objects once both the repeat-type Deferred and the
 * workout Deferred complete. Each flow's modeType id is matched to a repeat type whose name must
 * be "Count" or "Time". A null modeType falls back to RepeatDefaults.DEFAULT_REPEAT_TYPE, and a
 * null modeValue falls back to 1. Each flow pose is joined to a PlayerPose by id, and its timeMode
 * is read as a whole number.
 */
package app.content.update

import app.content.exception.MissingEntityException
import app.startup.RepeatDefaults
import com.dalbeto.yogawl.api.model.common.ApiRepeatType
import com.dalbeto.yogawl.api.model.workout.ApiWorkout
import com.dalbeto.yogawl.domain.model.common.RepeatType
import com.dalbeto.yogawl.domain.model.playerPose.PlayerPose
import com.dalbeto.yogawl.domain.model.workout.FlowPose
import com.dalbeto.yogawl.domain.model.workout.Workout
import com.dalbeto.yogawl.domain.model.workout.WorkoutFlow
import kotlinx.coroutines.Deferred

class WorkoutListMapper(
    private val repeatTypesDeferred: Deferred<List<ApiRepeatType>>,
    private val workoutsDeferred: Deferred<List<ApiWorkout>>,
    private val playerPoses: List<PlayerPose>
) {
    suspend fun map(): List<Workout> {
        // Each await suspends until its load finishes, and a failure in either Deferred is
        // rethrown here, so no partial list is returned.
        val repeatTypes = repeatTypesDeferred.await()
        val apiWorkouts = workoutsDeferred.await()

        return apiWorkouts.map { apiWorkout ->
            val flows = apiWorkout.workoutFlow.map { flow ->
                val repeatType = flow.modeType?.let { modeTypeId ->
                    val apiRepeatType =
                        repeatTypes.firstOrNull { modeType -> modeType.id == modeTypeId.toLong() }
                            ?: throw IllegalArgumentException(
                                "Can't find repeat type with ID: ${flow.modeType}"
                            )

                    return@let when (apiRepeatType.name) {
                        "Count" -> RepeatType.COUNT
                        "Time" -> RepeatType.TIME
                        else -> throw IllegalArgumentException("Unsupported repeat type ${apiRepeatType.name}")
                    }
                } ?: RepeatDefaults.DEFAULT_REPEAT_TYPE

                val repeat = flow.modeValue ?: 1L

                val poses = flow.poses.map { flowPose ->
                    val player = playerPoses.firstOrNull { pose -> pose.id == flowPose.poseId }
                        ?: throw MissingEntityException("Can't find flowPose: ${flowPose.poseId}")
                    // timeMode may arrive as a Double or as a numeric String; for example, "12.7"
                    // becomes 12.7 and then 12, since toInt truncates, while unparseable text or
                    // any other type yields null.
                    val timeMode = when (val time = flowPose.timeMode) {
                        is Double -> time
                        is String -> time.toDoubleOrNull()
                        else -> null
                    }?.toInt()
                    return@map FlowPose(
                        player,
                        timeMode
                    )
                }
                WorkoutFlow(repeatType, repeat, poses)
            }

            Workout(apiWorkout.id, apiWorkout.name, flows)
        }
    }
}
