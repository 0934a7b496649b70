/*
 * Shows the poses filter as a dialog whose starting options come from the navigation arguments and
 * seed the view model. Each rendered state rebuilds the level and tag lists, and clicks on list
 * items or buttons are sent back to the view model. When the view model emits SetResultAndClose,
 * the chosen options are packed into a result bundle and the dialog leaves the back stack.
 */
package com.dalbeto.yogawl.presentation.screen.poses.list.filter

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.StatefulFragmentCompat
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.screen.filter.FilterLevelAdapter
import com.dalbeto.yogawl.presentation.screen.filter.FilterTagAdapter
import com.dalbeto.yogawl.presentation.screen.poses.list.model.PosesListFilterOptions
import app.databinding.ProgramDetailBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import util.setFragmentResult

/**
 * Readable aliases for the binding's generic button and list views; the rest of the class uses
 * only these names.
 */
private val ProgramDetailBinding.buttonAccept get() = primaryButton
private val ProgramDetailBinding.buttonClear get() = secondaryButton
private val ProgramDetailBinding.poseLevelVerticalList get() = firstList
private val ProgramDetailBinding.poseTagsVerticalList get() = secondList

class PosesFilterDialogFragment : StatefulFragmentCompat<PosesFilterDialogViewModel.State, PosesFilterDialogViewModel.Event, PosesFilterDialogViewModel, ProgramDetailBinding>(
    R.layout.dialog_poses_filter) {

    private val args: PosesFilterDialogFragmentArgs by navArgs()
    /**
     * Koin passes the navigation argument's filter options to the view model, matching the
     * destructured parameter declared in filterDialogModule.
     */
    override val vm: PosesFilterDialogViewModel by viewModel { parametersOf(args.filterOptions) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.DialogFragmentStyle).apply {
            // A transparent window background means only the layout's own drawing shows around the
            // content.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Taps outside the dialog do not dismiss it.
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            super.onViewCreated(view, savedInstanceState)

            buttonAccept.setOnClickListener { vm.applyClicked() }
            buttonClear.setOnClickListener { vm.clearClicked()}
        }
    }

    override fun onEvent(event: PosesFilterDialogViewModel.Event) {
        when (event) {
            is PosesFilterDialogViewModel.Event.SetResultAndClose -> {
                // The result is set before navigateUp, so the previous screen can read it with
                // extractResult.
                setFragmentResult(createResult(event.posesListFilterOptions))
                findNavController().navigateUp()
            }
        }
    }

    override fun renderState(state: PosesFilterDialogViewModel.State) {
        binding.run {
            // A fresh adapter is built on every state, so each click goes through the view model
            // and returns as a new list instead of changing the adapter in place.
            poseLevelVerticalList.adapter = FilterLevelAdapter(state.posesListFilterOptions.levelList) { vm.levelClicked(it) }
            poseTagsVerticalList.adapter = FilterTagAdapter(state.posesListFilterOptions.tagsList) { vm.tagClicked(it) }
        }
    }

    companion object {
        /**
         * Shared key that ties createResult and extractResult together.
         */
        private const val ARG_RESULT = "result"

        fun createResult(filterOptions: PosesListFilterOptions): Bundle {
            return Bundle().apply { putParcelable(ARG_RESULT, filterOptions) }
        }

        fun extractResult(bundle: Bundle): PosesListFilterOptions {
            // The !! throws NullPointerException when the key is absent, so pass only bundles made
            // by createResult.
            return bundle.getParcelable(ARG_RESULT)!!
        }
    }
}
