/*
 * Shows the program list and relays user actions to PracticeViewModel, which answers through
 * renderState and onEvent. Each new state's list goes to the adapter, card taps reach
 * vm.openDetailsClicked, and the button tap reaches vm.filterFabClicked. Events open the filter
 * dialog, whose result is read by extractResult and fed back to vm.filterPoses. Other events
 * navigate to the details screen by program id, or show and hide the progress bar.
 */
package com.dalbeto.yogawl.presentation.screen.practice.list

import android.os.Bundle
import android.view.View

import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.screen.filter.ProgramFilterDialogFragment

import app.databinding.ListScreenBaseBinding as FragmentPracticeBinding

import formatter.ProgramLevelFormatter

import com.google.android.material.transition.MaterialFadeThrough

import navigation.open
import navigation.openForm

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import app.ui.StatefulFragment

class PracticeFragment :
    StatefulFragment<PracticeViewModel.State, PracticeViewModel.Event, PracticeViewModel, FragmentPracticeBinding>(
        R.layout.fragment_practice,
    ) {
    override val vm: PracticeViewModel by viewModel()
    private val programLevelFormatter: ProgramLevelFormatter by inject()

    /**
     * Lazy on the fragment, so one adapter lives as long as the fragment instance and is
     * reattached to each new view in onViewCreated.
     */
    private val adapter by lazy { PracticeListAdapter(vm::openDetailsClicked, programLevelFormatter) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        exitTransition = MaterialFadeThrough()
        enterTransition = MaterialFadeThrough()
        with(binding) {
            recyclerView.adapter = adapter
            button.setOnClickListener {
                vm.filterFabClicked()
            }
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so the old RecyclerView is unhooked from it before
        // super.onDestroyView runs.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onEvent(event: PracticeViewModel.Event) {
        when (event) {
            is PracticeViewModel.Event.OpenFilterDialog -> openForm(
                PracticeFragmentDirections.toProgramFilterDialogFragment(event.filterOptions),
            ) { result ->
                val filterOptions = ProgramFilterDialogFragment.extractResult(result)
                vm.filterPoses(filterOptions)
            }
            is PracticeViewModel.Event.OpenProgramDetailsScreen -> open(PracticeFragmentDirections.toPracticeDetailsFragment(event.program.id))
            is PracticeViewModel.Event.ContentIsLoading -> binding.progressBar.visibility =
                View.VISIBLE
            is PracticeViewModel.Event.ContentIsLoaded -> binding.progressBar.visibility =
                View.GONE
        }
    }

    override fun renderState(state: PracticeViewModel.State) {
        // submitList diffs against the shown list with PracticeAdapterDiffCallback, so only
        // changed cards are rebound.
        adapter.submitList(state.list)
    }
}
