/*
 * Plays a short countdown video before a workout and then moves to the player. Each render points
 * the VideoView at a raw resource and resumes from the position kept in the view model state. On
 * completion it asks the view model to open the player, and the view model answers with an
 * OpenPosePlayerScreen event. onEvent turns that event into navigation carrying the same workout
 * and program. onPause stores the current position so that a later render resumes there.
 */
package com.dalbeto.yogawl.presentation.screen.player.countdown

import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import app.databinding.VideoBindingBase
import app.ui.StatefulFragment
import com.dalbeto.yogawl.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import extensions.navigate

class CountdownFragment : StatefulFragment<CountdownViewModel.State, CountdownViewModel.Event, CountdownViewModel, VideoBindingBase>(R.layout.fragment_countdown) {

    private val args by navArgs<CountdownFragmentArgs>()

    override val vm by viewModel<CountdownViewModel> {
        // The workout and program from the navigation arguments are handed to the view model in
        // this order when Koin creates it.
        parametersOf(args.workout, args.currentProgram)
    }

    override fun onPause() {
        super.onPause()

        vm.saveVideoPosition(binding.videoView.currentPosition)
    }

    override fun renderState(state: CountdownViewModel.State) {
        binding.videoView.apply {
            setVideoURI(
                Uri.parse("android.resource://" + requireContext().packageName + "/" + R.raw.prev_webm)
            )

            setOnPreparedListener { mp: MediaPlayer ->
                setBackgroundColor(Color.TRANSPARENT)
                // A saved position of 0 skips seeking, so playback starts from the beginning.
                if (state.videoPosition != 0) {
                    // Precise seeking is only available from API 26
                    if (Build.VERSION.SDK_INT >= 26) {
                        mp.seekTo(state.videoPosition.toLong(), MediaPlayer.SEEK_CLOSEST)
                    } else {
                        mp.seekTo(state.videoPosition)
                    }
                }
                start()
            }

            setOnCompletionListener {
                setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
                vm.openPosePlayerScreen()
            }
        }

    }

    override fun onEvent(event: CountdownViewModel.Event) {
        when (event) {
            is CountdownViewModel.Event.OpenPosePlayerScreen ->
                navigate(CountdownFragmentDirections.toPlayerFragment(args.workout, args.currentProgram))
            else -> {}
        }
    }
}
