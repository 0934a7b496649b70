package com.dalbeto.yogawl.presentation.screen.poses.details

import com.dalbeto.yogawl.domain.model.pose.Pose
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val poseDetailsModule =
    module {
        // At the root, so PoseDetailsFragment and PlayerPoseDetailsFragment both resolve it.
            // The pose comes from parametersOf(args.pose) in PoseDetailsFragment.
            viewModel { (pose: Pose) ->
                PoseDetailsViewModel(
                    pose = pose,
                    appContentRepository = get(),
                )
            }
    }
