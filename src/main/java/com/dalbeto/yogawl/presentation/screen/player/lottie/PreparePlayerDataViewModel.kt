/*
 * Downloads the voice data of one workout as soon as the view model is created, publishing
 * progress through State and the end through a single event. The download runs in viewModelScope,
 * so it stops when the view model is cleared. Each progress value replaces downloadProgress in a
 * copy of currentState.
 */
package com.dalbeto.yogawl.presentation.screen.player.lottie

import android.content.ContentValues.TAG
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.ui.StatefulViewModel
import com.dalbeto.yogawl.domain.model.workout.Workout
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import usecase.DownloadWorkoutVoiceUseCase

class PreparePlayerDataViewModel(
    private val downloadWorkoutVoiceUseCase: DownloadWorkoutVoiceUseCase,
    private val workout: Workout,
) : StatefulViewModel<PreparePlayerDataViewModel.State, PreparePlayerDataViewModel.Event>(
    PreparePlayerDataViewModel.State()
) {

    init {
        viewModelScope.launch {
            downloadVoices()
        }
    }

    private suspend fun downloadVoices() {
        try {
            // The use case calls this lambda with each progress value, and every call produces a
            // whole new State.
            downloadWorkoutVoiceUseCase.execute(workout) { progress ->
                produceState(
                    currentState.copy(
                        downloadProgress = progress
                    )
                )
            }
            // Reached only when execute returns normally. On an exception the error is logged and
            // the screen still receives DownloadCompleted so it can continue.
            produceEvent(Event.DownloadCompleted)
        } catch (e: CancellationException) {
            // Caught before the general Exception clause, which would also match it, so
            // cancellation ends the coroutine instead of being logged and reported as a finished
            // download.
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "downloadVoices: ", e)
            produceEvent(Event.DownloadCompleted)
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
