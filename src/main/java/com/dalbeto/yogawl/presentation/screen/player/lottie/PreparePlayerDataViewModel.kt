package com.dalbeto.yogawl.presentation.screen.player.lottie

import android.content.ContentValues.TAG
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.ui.StatefulViewModel
import com.dalbeto.yogawl.domain.model.workout.Workout
import kotlinx.coroutines.launch
import usecase.DownloadWorkoutVoiceUseCase

class PreparePlayerDataViewModel(
    private val downloadWorkoutVoiceUseCase: DownloadWorkoutVoiceUseCase,
    private val workout: Workout,
) : StatefulViewModel<PreparePlayerDataViewModel.State, PreparePlayerDataViewModel.Event>(
    PreparePlayerDataViewModel.State()
) {

    /**
     * The download starts once, on creation, and stops when viewModelScope is cancelled.
     */
    init {
        viewModelScope.launch {
            downloadVoices()
        }
    }

    private suspend fun downloadVoices() {
        try {
            // Each progress callback replaces only downloadProgress; this class never changes
            // maxValue.
            downloadWorkoutVoiceUseCase.execute(workout) { progress ->
                produceState(
                    currentState.copy(
                        downloadProgress = progress
                    )
                )
            }
            // Reached only when execute returns normally. On an exception the error is logged and
            // no event is sent.
            produceEvent(Event.DownloadCompleted)
        } catch (e: Exception) {
            Log.e(TAG, "downloadVoices: ", e)
        }
    }

    sealed class Event {
        object DownloadCompleted : Event()
    }

    data class State(
        val maxValue: Int = 0,
        val downloadProgress: Int = 0,
    )
}
