/*
 * Runs the program filter as a dialog. The filter options from the navigation arguments seed the
 * view model. Its states redraw the level list, and its ApplyFilter event closes the dialog.
 * Clear, Apply and level checkbox taps go only to the view model. The chosen options leave as a
 * bundle under one key, built by createResult and read back by extractResult.
 */
package com.dalbeto.yogawl.presentation.screen.filter

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.AbstractDifficultyFilterBinding
import app.navigation.setNavigationResult
import app.ui.StatefulFragmentCompat
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.screen.filter.ProgramFilterDialogViewModel.Event
import com.dalbeto.yogawl.presentation.screen.filter.ProgramFilterDialogViewModel.State
import com.dalbeto.yogawl.presentation.screen.filter.model.ProgramListFilterOptions
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ProgramFilterDialogFragment :
    StatefulFragmentCompat<State, Event, ProgramFilterDialogViewModel, AbstractDifficultyFilterBinding>(
        layoutResId = R.layout.dialog_program_filter
    ) {


    private val args by navArgs<ProgramFilterDialogFragmentArgs>()

    /**
     * Koin passes args.filterOptions as the view model's construction parameter, so the navigation
     * arguments must be readable when vm is first used.
     */
    override val vm: ProgramFilterDialogViewModel by viewModel {
        parametersOf(args.filterOptions)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.DialogFragmentStyle).apply {
            window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            // Touches outside the dialog do not close it.
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        binding.btnClear.setOnClickListener { vm.clearButtonClicked() }
        binding.btnApply.setOnClickListener { vm.applyButtonClicked() }
    }

    override fun onEvent(event: Event) {
        if (event is Event.ApplyFilter) {
            with(Companion) {
                // Stores the result bundle first, then pops the dialog off the back stack.
                this@ProgramFilterDialogFragment.setNavigationResult(createResult(event.filterOptions))
            }
            findNavController().popBackStack()
        }
    }

    override fun renderState(state: State) {
        with(vm) {
            // Each state builds a new adapter over that state's level list. Checkbox taps change
            // those items and report them through levelClicked.
            binding.recyclerViewLevel.adapter = FilterLevelAdapter(state.programListFilterOptions.levelList) { levelClicked(it) }
        }
    }

    companion object {
        fun createResult(filterOptions: ProgramListFilterOptions) = bundleOf(
            ARG_RESULT to filterOptions
        )

        /**
         * The !! throws if the bundle holds no options under the key.
         */
        fun extractResult(bundle: Bundle) = bundle.getParcelable<ProgramListFilterOptions>(ARG_RESULT)!!

        private const val ARG_RESULT = "result"
    }

}
