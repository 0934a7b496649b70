/*
 * Shows a confirmation dialog for restarting a program and passes the user's choice back to the
 * screen that opened it. Button clicks go to the view model, which answers with events. onEvent
 * turns an apply event into a bundle through createResult, sends it and closes the dialog, while
 * cancel only closes it. The receiver reads the bundle with extractResult, so both sides must use
 * ARG_RESULT. The state holds nothing the layout shows, so renderState does no work.
 */
package com.dalbeto.yogawl.presentation.screen.plan.alert

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.ui.StatefulFragmentCompat as StatefulDialogFragment
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.screen.plan.alert.RestartProgramDialogViewModel.Event
import com.dalbeto.yogawl.presentation.screen.plan.alert.RestartProgramDialogViewModel.State
import com.dalbeto.yogawl.presentation.screen.plan.alert.model.ProgressReset
import app.databinding.AbstractFilterCardBinding as DialogRestartProgramBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import result.sendResult

class RestartProgramDialogFragment : StatefulDialogFragment<State, Event, RestartProgramDialogViewModel, DialogRestartProgramBinding>(R.layout.dialog_restart_program) {

    /**
     * Resolved from the root scope, where RestartProgramDialogModule declares it.
     */
    override val vm: RestartProgramDialogViewModel by viewModel()

    /**
     * The transparent window background lets the layout's own background show instead of the
     * theme's dialog frame, and ignoring outside taps keeps the dialog open until a button is
     * used.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.DialogFragmentStyle).apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clicks are forwarded, not handled here, so every outcome comes back through onEvent.
        binding.btnApply.setOnClickListener { vm.applyClicked() }
        binding.btnCancel.setOnClickListener { vm.cancelClicked() }
    }

    override fun onEvent(event: Event) {
        when (event) {
            is Event.ApplyClicked -> {
                // The result is sent before navigating up, and the cancel path sends nothing, so a
                // caller sees a result only on apply.
                sendResult(createResult(event.progressReset))
                findNavController().navigateUp()
            }
            Event.NavigateUp -> findNavController().navigateUp()
        }
    }

    override fun renderState(state: State) {
        with(binding) {
            // The dialog has no views that depend on the state
        }
    }

    companion object {
        private const val ARG_RESULT = "result"
        fun createResult(progressReset: ProgressReset) = bundleOf(ARG_RESULT to progressReset)
        /**
         * The !! throws a NullPointerException when the bundle lacks ARG_RESULT, so only bundles
         * built by createResult should be passed here.
         */
        fun extractResult(bundle: Bundle): ProgressReset = bundle.getParcelable(ARG_RESULT)!!
    }
}
