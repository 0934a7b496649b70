package com.dalbeto.yogawl.presentation.screen.player

import com.dalbeto.yogawl.domain.model.pose.Pose
import com.dalbeto.yogawl.domain.model.workout.Workout
import com.dalbeto.yogawl.presentation.screen.poses.details.PoseDetailsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import app.player.MediaPlayerController
import app.player.PlayerTimer
import app.player.PosePlayer
import playlist.PosePlaylistFactory
import session.PlayerSession

val playerModule = module {

    // The workout isn't in the graph; the caller passes it as a parameter when requesting the
    // view model.
    viewModel { (workout: Workout) ->
        PlayerViewModel(
            workout = workout,
            posePlaylistFactory = get(),
            posePlayer = get(),
            voicePlayer = get(),
            audioPlayer = get(),
            appMusicRepository = get()
        )
    }
    factory { PlayerSession() }
    factory { PosePlaylistFactory() }
    factory { PlayerTimer() }
    // One PosePlayer for each PlayerViewModel. The factories give a fresh instance on every get(),
    // so PosePlayer holds its own PlayerTimer.
    factory {
        PosePlayer(
            timer = get(),
            addStatMinutesOfPracticeUseCase = get(),
        )
    }
    factory { MediaPlayerController() }

    // Nothing opens this scope: PoseDetailsFragment, which PlayerPoseDetailsFragment extends, gets
    // its view model from the root (PoseDetailsModule).
    scope<PlayerPoseDetailsFragment> {
        // The caller supplies the pose as a parameter.
        viewModel { (pose: Pose) ->
            PoseDetailsViewModel(
                pose = pose,
                appContentRepository = get(),
            )
        }
    }
}
