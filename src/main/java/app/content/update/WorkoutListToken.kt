/*
 * Captures the generic List<ApiWorkout> type for Gson despite erasure.
 */
package app.content.update

import com.google.gson.reflect.TypeToken
import com.dalbeto.yogawl.api.model.workout.ApiWorkout

class WorkoutListToken : TypeToken<List<ApiWorkout>>()
