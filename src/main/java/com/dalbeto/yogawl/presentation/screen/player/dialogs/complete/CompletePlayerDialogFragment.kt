/*
 * Shows a full-screen, translucent dialog when a program is finished and logs an analytics event
 * when its view is created. A tap on the action button is forwarded to the view model, which is
 * built by Koin from the program in the navigation arguments. When the view model answers with
 * CloseScreen, the fragment pops the back stack three times. Nothing in the view model's state is
 * drawn.
 */
package com.dalbeto.yogawl.presentation.screen.player.dialogs.complete

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.StatefulFragmentCompat
import app.databinding.AbstractActionButtonBinding
import app.valvonor.ValvoNorManager
import com.dalbeto.yogawl.R
import androidx.core.content.ContextCompat
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CompletePlayerDialogFragment :
    StatefulFragmentCompat<CompletePlayerDialogViewModel.State,
            CompletePlayerDialogViewModel.Event,
            CompletePlayerDialogViewModel,
            AbstractActionButtonBinding>(
        R.layout.dialog_player_success
    ) {

    companion object {
        /**
         * Event name sent to ValvoNorManager from onViewCreated, so it is logged again whenever
         * the view is recreated.
         */
        const val PROGRAM_FINISH_EVENT = "program_finish_open"
    }

    private val args: CompletePlayerDialogFragmentArgs by navArgs()
    /**
     * The args are read inside the Koin lambda on first access of vm, so the currentProgram
     * argument must be present by then or fromBundle throws.
     */
    override val vm: CompletePlayerDialogViewModel by viewModel { parametersOf(args.currentProgram) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is applied first and the window background is then set to the translucent
        // colour.
        val dialog = Dialog(requireContext(), R.style.DialogFullScreenFragmentStyle)

        dialog.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(requireContext(), R.color.purple_primary_translucent)
        )

        // On API 30 and up the status bar is hidden through the insets controller, and older
        // versions use the deprecated fullscreen window flag. The safe calls mean a dialog without
        // a window or decor view is left as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            dialog.window?.decorView?.windowInsetsController?.hide(
                WindowInsets.Type.statusBars()
            )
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
        ValvoNorManager.instance.trackEvent(PROGRAM_FINISH_EVENT)
        binding.actionButton.setOnClickListener { vm.btnContinueClicked() }
    }

    override fun onEvent(event: CompletePlayerDialogViewModel.Event) {
        when (event) {
            CompletePlayerDialogViewModel.Event.CloseScreen -> {
                // Three pops remove this dialog and the two entries beneath it, so changing the
                // count changes where the user lands.
                findNavController().popBackStack()
                findNavController().popBackStack()
                findNavController().popBackStack()
            }
        }
    }

    /**
     * The screen has no state to draw.
     */
    override fun renderState(state: CompletePlayerDialogViewModel.State) = Unit
}
