package com.dalbeto.yogawl.presentation.screen.player.lottie

import com.dalbeto.yogawl.domain.model.workout.Workout
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val preparePlayerDataModule = module {
    // The Workout must be supplied as the first parameter when the view model is requested.
    viewModel { (workout: Workout) ->
        PreparePlayerDataViewModel(
            downloadWorkoutVoiceUseCase = get(),
            workout = workout,
        )
    }
}
