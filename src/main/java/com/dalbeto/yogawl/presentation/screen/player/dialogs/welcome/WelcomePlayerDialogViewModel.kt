/*
 * Holds no state data and turns the greatButton click into the one-shot Great event, which the
 * fragment answers by navigating up.
 */
package com.dalbeto.yogawl.presentation.screen.player.dialogs.welcome

import app.ui.StatefulViewModel

/**
 * [StatefulViewModel] for [WelcomePlayerDialogFragment]
 */
class WelcomePlayerDialogViewModel : StatefulViewModel<WelcomePlayerDialogViewModel.State, WelcomePlayerDialogViewModel.Event>(State()) {

    class State

    sealed class Event {
        object Great : Event()
    }

    fun greatClicked() {
        produceEvent(Event.Great)
    }
}
