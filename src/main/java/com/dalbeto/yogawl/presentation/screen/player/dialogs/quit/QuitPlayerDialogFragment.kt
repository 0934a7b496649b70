/*
 * Shows a full-screen dialog that asks why the player is being quit and offers four reason
 * buttons. Each click calls the matching view model method, which produces an event, and onEvent
 * then pops three entries off the navigation back stack, the same for every reason. onCreateDialog
 * hides the status bar in a way that depends on the Android version.
 */
package com.dalbeto.yogawl.presentation.screen.player.dialogs.quit

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import app.databinding.AbstractReasonDialogBinding
import app.ui.StatefulFragmentCompat
import com.dalbeto.yogawl.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class QuitPlayerDialogFragment :
    StatefulFragmentCompat<
            QuitPlayerDialogViewModel.State,
            QuitPlayerDialogViewModel.Event,
            QuitPlayerDialogViewModel,
            AbstractReasonDialogBinding>(
        R.layout.dialog_player_quit
    ) {

    /**
     * Resolved lazily through Koin, which builds it from the definition in quitPlayerDialogModule.
     */
    override val vm: QuitPlayerDialogViewModel by viewModel()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the full-screen dialog style, and the window background is then set to a
        // translucent color resource.
        val dialog = Dialog(requireContext(), R.style.DialogFullScreenFragmentStyle)
        dialog.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.color.purple_primary_translucent
            )
        )
        // WindowInsetsController exists only from API 30 (R), so older versions fall back to the
        // deprecated full-screen window flag to hide the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            dialog.window?.decorView?.windowInsetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            @Suppress("DEPRECATION")
            dialog.window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.difficultToDoButton.setOnClickListener {
            vm.difficultToDoClicked()
        }
        binding.doNotHaveTimeButton.setOnClickListener {
            vm.doNotHaveTimeClicked()
        }
        binding.doNotLikeButton.setOnClickListener {
            vm.doNotLikeClicked()
        }
        binding.justExploringButton.setOnClickListener {
            vm.justExploringClicked()
        }
    }

    /**
     * State has no fields, so there is nothing to draw.
     */
    override fun renderState(state: QuitPlayerDialogViewModel.State) {
    }

    override fun onEvent(event: QuitPlayerDialogViewModel.Event) {
        // Every reason leads to the same navigation, and the reason only selects which event
        // arrives.
        when (event) {
            // Three pops remove this dialog and the two back stack entries beneath it.
            QuitPlayerDialogViewModel.Event.DifficultToDo -> {
                findNavController().popBackStack()
                findNavController().popBackStack()
                findNavController().popBackStack()
            }
            QuitPlayerDialogViewModel.Event.DoNotHaveTime -> {
                findNavController().popBackStack()
                findNavController().popBackStack()
                findNavController().popBackStack()
            }
            QuitPlayerDialogViewModel.Event.DoNotLike -> {
                findNavController().popBackStack()
                findNavController().popBackStack()
                findNavController().popBackStack()
            }
            QuitPlayerDialogViewModel.Event.JustExploring -> {
                findNavController().popBackStack()
                findNavController().popBackStack()
                findNavController().popBackStack()
            }
        }
    }
}
