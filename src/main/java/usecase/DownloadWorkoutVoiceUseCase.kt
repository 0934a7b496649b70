package usecase

import app.domain.VoiceCache
import com.dalbeto.yogawl.domain.model.workout.Workout
import java.io.File

/**
 * Downloads the voice of every pose of a workout into the voice cache and points the voices at
 * the local files, reporting the progress in percent.
 */
class DownloadWorkoutVoiceUseCase(private val voiceCache: VoiceCache) {
    suspend fun execute(workout: Workout, onProgress: (Int) -> Unit) {
        val voices = workout.workoutFlow.flatMap { it.poses }.map { it.playerPose.voice }
        voices.forEachIndexed { index, voice ->
            val data = voice.data
            // A voice already pointing at a local file was downloaded before.
            if (data != null && !File(data).exists()) voice.data = voiceCache.get(data)
            onProgress((index + 1) * 100 / voices.size)
        }
    }
}
