/*
 * Registers a Koin factory for CompletePlayerDialogViewModel that takes the ProgramInfo given
 * through parametersOf and resolves four more dependencies from the container.
 */
package com.dalbeto.yogawl.presentation.screen.player.dialogs.complete

import com.dalbeto.yogawl.presentation.screen.plan.details.model.ProgramInfo
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val completePlayerDialogModule = module {
    viewModel { (programInfo: ProgramInfo) ->
        CompletePlayerDialogViewModel(
            programInfo, get(), get(), get(), get()
        )
    }
}
