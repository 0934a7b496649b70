/*
 * Shows audio playback controls in a dialog driven by PlayerDialogViewModel. Button taps and
 * slider moves go to the view model. Its states come back through renderState, which draws the
 * track name and a play or pause icon. Events are ignored. On dismissal the view model is told
 * first, and then the base class runs.
 */
package com.dalbeto.yogawl.presentation.screen.breath.player

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.audio.AudioPlayer
import app.databinding.PlayerControlsBindingBase
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.StatefulFragmentCompat

class PlayerDialogFragment :
    StatefulFragmentCompat<PlayerDialogViewModel.State, PlayerDialogViewModel.Event, PlayerDialogViewModel, PlayerControlsBindingBase>(R.layout.player_dialog) {

    override val vm: PlayerDialogViewModel by viewModel()

    override fun onEvent(event: PlayerDialogViewModel.Event) = Unit

    override fun renderState(state: PlayerDialogViewModel.State) {
        // With no player state or no item, the text is set to null, which leaves the label empty.
        binding.trackName.text = state.audioPlayerState?.item?.name
        updatePlayPauseBtn(state.audioPlayerState?.state == AudioPlayer.PlaybackState.PLAYING)
    }

    private fun updatePlayPauseBtn(playing: Boolean) {
        binding.playButton.setImageResource(if (playing) R.drawable.ic_audio_player_pause else R.drawable.ic_audio_player_play)
    }

    /**
     * A transparent window background means only the inflated layout is drawn, not the default
     * dialog backdrop.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.DialogFragmentStyle).apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        vm.trackPlayerClose()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.playButton.setOnClickListener { vm.playClicked() }
        binding.nextButton.setOnClickListener { vm.nextClicked() }
        binding.previousButton.setOnClickListener { vm.previousClicked() }
        // The slider gets the view model's volume before its listener is attached, so this
        // starting value is not sent back through sliderMoved.
        binding.slider.value = vm.getVolume()
        binding.slider.addOnChangeListener { _, value, _ -> vm.sliderMoved(value) }
    }
}
