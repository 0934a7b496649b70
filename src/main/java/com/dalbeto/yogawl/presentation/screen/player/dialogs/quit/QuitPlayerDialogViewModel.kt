/*
 * Turns each reason button click into a matching one-off event for the quit dialog to act on, and
 * keeps no state.
 */
package com.dalbeto.yogawl.presentation.screen.player.dialogs.quit

import app.ui.StatefulViewModel

class QuitPlayerDialogViewModel : StatefulViewModel<QuitPlayerDialogViewModel.State, QuitPlayerDialogViewModel.Event>(State()) {

    class State()

    sealed class Event {
        object DifficultToDo : Event()
        object DoNotHaveTime : Event()
        object DoNotLike : Event()
        object JustExploring : Event()
    }

    /**
     * Each of these methods only forwards its fixed event and takes no input.
     */
    fun difficultToDoClicked() {
        produceEvent(Event.DifficultToDo)
    }

    fun doNotHaveTimeClicked() {
        produceEvent(Event.DoNotHaveTime)
    }

    fun doNotLikeClicked() {
        produceEvent(Event.DoNotLike)
    }

    fun justExploringClicked() {
        produceEvent(Event.JustExploring)
    }
}
