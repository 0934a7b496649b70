/*
 * Shows the pose-by-pose practice player and its music controls as a thin view over
 * PlayerViewModel. Clicks and slider moves go to the view model, which answers in two ways:
 * renderState redraws the pose image, countdown, progress bar and music controls, and onEvent
 * handles one-off navigation and pose changes. onStop always pauses, and onStart resumes only
 * while the player is the current destination. Back presses are intercepted and pop two
 * destinations at once.
 */
package com.dalbeto.yogawl.presentation.screen.player

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.StatefulFragment
import coil.imageLoader
import coil.request.ImageRequest
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.audio.AudioPlayer
import com.dalbeto.yogawl.presentation.screen.player.PlayerViewModel.Event
import com.dalbeto.yogawl.presentation.screen.player.PlayerViewModel.State
import app.databinding.AbstractPlayerBinding
import playback.ScreenCallback
import navigation.navigateTo
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.player.PosePlayerState
import app.player.PosePlayer

class PlayerFragment :
    StatefulFragment<State, Event, PlayerViewModel, AbstractPlayerBinding>(R.layout.fragment_player) {

    /**
     * workout and currentProgram feed the view model, and currentProgram is also passed on to the
     * completion dialog.
     */
    private val args by navArgs<PlayerFragmentArgs>()
    /**
     * Koin builds the view model with the workout and the current program as parameters, in that
     * order.
     */
    override val vm: PlayerViewModel by viewModel {
        parametersOf(args.workout, args.currentProgram)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is tied to the fragment's lifecycle and enabled at once, so back presses go
        // to navigateUp instead of the default handling.
        requireActivity().onBackPressedDispatcher.addCallback(this, true) {
            navigateUp()
        }
    }

    override fun onStart() {
        super.onStart()
        // If another destination, such as the quit or completion dialog, is current, the state
        // paused by onStop is left paused.
        if (findNavController().currentDestination?.id == R.id.playerFragment) {
            vm.resumePlayingState()
        }
    }

    override fun onStop() {
        super.onStop()
        // Together with the guarded resume in onStart, this halts the practice whenever the screen
        // stops being visible.
        vm.pause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Three corners get this radius; the zero moves from the fourth argument in portrait
            // to the third in any other orientation.
            val cornerSize = resources.getDimension(R.dimen.corner_radius_16).toInt()
            when (view.resources.configuration.orientation) {
                Configuration.ORIENTATION_PORTRAIT -> {
                    playerBubble.setBorders(cornerSize, cornerSize, cornerSize, 0)
                }
                else -> {
                    playerBubble.setBorders(cornerSize, cornerSize, 0, cornerSize)
                }
            }

            playerNextButton.setOnClickListener {
                vm.nextClicked()
            }
            playerPreviousButton.setOnClickListener {
                vm.previousClicked()
            }
            playerPlayButton.setOnClickListener {
                vm.playClicked()
            }
            playerMusicButton.setOnClickListener {
                vm.noteClicked()
            }
            playerQuestButton.setOnClickListener {
                vm.questClicked()
            }
            exitButton.setOnClickListener {
                vm.exitClicked()
            }
            translucentBackground.setOnClickListener {
                vm.backgroundClicked()
            }
            playMusicButton.setOnClickListener {
                vm.playMusicClicked()
            }

            // The stored volume is set before the listener is attached, so this first assignment
            // does not call sliderMoved.
            volumeSlider.value = vm.volume
            volumeSlider.addOnChangeListener { _, value, _ ->
                vm.sliderMoved(value)
            }

            musicNextButton.setOnClickListener {
                vm.musicNextClicked()
            }

            musicPreviousButton.setOnClickListener {
                vm.musicPreviousClicked()
            }

            // Asks for the next/previous button state once all listeners are wired; onEvent
            // applies such state when UpdateNextPreviousButtonState arrives.
            vm.updateNextPrevButtonState()
        }
    }

    /**
     * NextPose and PreviousPose take the same steps: hide the preview, play the voice instruction,
     * and refresh next/previous availability.
     */
    override fun onEvent(event: Event) {
        when (event) {
            PlayerViewModel.Event.ShowNextPosePreview -> showNextPosePreview()
            is Event.UpdateNextPreviousButtonState -> {
                updateNextPrevButtonState(event.nextEnabled, event.prevEnabled)
            }

            PlayerViewModel.Event.ClosePlayer -> {
                navigateTo(PlayerFragmentDirections.toQuitPlayerDialogFragment())
            }

            PlayerViewModel.Event.NextPose -> {
                hideNextPosePreview()
                vm.playVoiceInstruction()
                vm.updateNextPrevButtonState()
            }

            PlayerViewModel.Event.OpenInformation -> {
                navigateTo(PlayerFragmentDirections.toPlayerPoseDetailsFragment(vm.currentPose))
            }

            PlayerViewModel.Event.PracticeComplete -> {
                navigateTo(PlayerFragmentDirections.toCompletePlayerDialogFragment(args.currentProgram))
            }

            PlayerViewModel.Event.PreviousPose -> {
                hideNextPosePreview()
                vm.playVoiceInstruction()
                vm.updateNextPrevButtonState()
            }

            PlayerViewModel.Event.OpenWelcomeScreen -> {
                navigateTo(PlayerFragmentDirections.toWelcomePlayerDialogFragment())
            }
        }
    }

    /**
     * Only non-null sub-states are applied, so a null pose or audio state leaves those views as
     * last rendered, while the track name is cleared.
     */
    override fun renderState(state: State) {
        with(binding) {
            playerGroup.isVisible = state.isAudioPlayerOpened
            trackNameText.text = state.audioPlayerState?.item?.name
            state.posePlayerState?.let { renderPlayerState(it) }
            state.audioPlayerState?.let { renderAudioPlayerState(it) }
        }
    }

    private fun renderAudioPlayerState(state: ScreenCallback) {
        updatePlayPauseBtn(state.state == AudioPlayer.PlaybackState.PLAYING)
    }

    private fun renderPlayerState(state: PosePlayerState) {
        with(binding) {
            val imageLoader = currentPoseImage.context.imageLoader
            val currentPoseImageRequest = ImageRequest.Builder(currentPoseImage.context)
                .data(state.currentPosePlaylist.playerPose.image.imageData)
                .target(currentPoseImage)
                .build()
            imageLoader.enqueue(currentPoseImageRequest)

            poseNameText.text = state.currentPosePlaylist.playerPose.pose.name

            timerText.text = StringBuilder().also {
                // posesLeftTime is in milliseconds: 125000 gives 125 s, so secs is 5 and mins is
                // 2, shown as "02:05".
                val secs = state.posesLeftTime / 1000 % 3600 % 60
                val mins = state.posesLeftTime / 1000 % 3600 / 60
                if (mins < 10) it.append("0").append(mins) else it.append(mins)
                it.append(":")
                if (secs < 10) it.append("0")
                it.append(secs)
            }.toString()

            // Max and progress are both in milliseconds, so a 30000 ms pose with 15000 ms elapsed
            // shows a half-full bar.
            progressBar.max = state.currentPosePlaylist.playDurationMs.toInt()
            updatePlayPauseBtn(state.state, state.currentItemElapsedTimeMs)
        }
    }

    /**
     * The pose overload sets the progress bar and shows the pause icon only while PLAYING, and the
     * play icon in every other state.
     */
    private fun updatePlayPauseBtn(state: PosePlayer.PlayState, progress: Long) {
        binding.progressBar.progress = progress.toInt()
        when (state) {
            PosePlayer.PlayState.PLAYING -> {
                binding.playerPlayButton.setImageResource(R.drawable.ic_player_pause)
            }

            else -> {
                binding.playerPlayButton.setImageResource(R.drawable.ic_player_play)
            }
        }
    }

    /**
     * The music overload picks the playMusicButton icon from a plain playing flag.
     */
    private fun updatePlayPauseBtn(isPlaying: Boolean) {
        binding.playMusicButton.setImageResource(
            if (isPlaying) {
                R.drawable.ic_player_pause
            } else {
                R.drawable.ic_player_play
            },
        )
    }

    private fun showNextPosePreview() {
        with(binding) {
            val imageLoader = previewImage.context.imageLoader
            // The preview view is shown at once while Coil loads vm.nextPosePreview into it.
            val nextPosePreviewImage = ImageRequest.Builder(previewImage.context)
                .data(vm.nextPosePreview)
                .target(previewImage)
                .build()
            imageLoader.enqueue(nextPosePreviewImage)
            previewImage.isVisible = true
        }
    }

    private fun hideNextPosePreview() {
        binding.previewImage.isVisible = false
    }

    /**
     * A disabled button is dimmed to half opacity and stops taking clicks.
     */
    private fun updateNextPrevButtonState(
        nextEnabled: Boolean,
        prevEnabled: Boolean,
    ) {
        binding.playerPreviousButton.alpha = if (prevEnabled) 1f else 0.5f
        binding.playerPreviousButton.isEnabled = prevEnabled

        binding.playerNextButton.alpha = if (nextEnabled) 1f else 0.5f
        binding.playerNextButton.isEnabled = nextEnabled
    }

    /**
     * Pops two back-stack entries, leaving both the player and the destination beneath it.
     */
    private fun navigateUp() {
        findNavController().navigateUp()
        findNavController().navigateUp()
    }
}
