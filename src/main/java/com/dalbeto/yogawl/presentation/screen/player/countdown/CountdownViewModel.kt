/*
 * Keeps the countdown screen's last saved video position as state and emits a one-off event asking
 * the screen to open the pose player.
 */
package com.dalbeto.yogawl.presentation.screen.player.countdown

import app.ui.StatefulViewModel

class CountdownViewModel : StatefulViewModel<CountdownViewModel.State, CountdownViewModel.Event>(State()) {

    fun openPosePlayerScreen(){
        produceEvent(Event.OpenPosePlayerScreen)
    }

    fun saveVideoPosition(videoPosition: Int) {
        // Replaces the state with a copy, so the new position is what observers receive next.
        produceState(currentState.copy(videoPosition = videoPosition))
    }

    /**
     * The position is 0 until saveVideoPosition is first called.
     */
    data class State(val videoPosition: Int = 0)
    sealed class Event {
        object OpenPosePlayerScreen : Event()
    }
}
