/*
 * Displays the poses list screen, driven by PosesListViewModel through the state and event
 * callbacks of StatefulFragment. The view forwards pose clicks and filter button taps to the view
 * model. renderState pushes the current list to the adapter, while onEvent handles navigation, the
 * filter dialog round trip and the progress bar.
 */
package com.dalbeto.yogawl.presentation.screen.poses.list

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ProgramListBaseBinding
import app.ui.StatefulFragment
import util.openScreenForResult
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.screen.poses.list.filter.PosesFilterDialogFragment
import com.google.android.material.transition.MaterialFadeThrough
import org.koin.androidx.viewmodel.ext.android.viewModel

class PosesListFragment : StatefulFragment<
    PosesListViewModel.State,
    PosesListViewModel.Event,
    PosesListViewModel,
    ProgramListBaseBinding
    >(R.layout.fragment_poses_list) {

    override val vm: PosesListViewModel by viewModel()

    // The adapter is created once per fragment and reused across view recreations, so the
    // submitted list is kept between them.
    private val adapter: PoseRecyclerViewAdapter by lazy {
        PoseRecyclerViewAdapter(vm::openDetailsClicked)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        exitTransition = MaterialFadeThrough()
        enterTransition = MaterialFadeThrough()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        binding.filterButton.setOnClickListener { vm.openFilterDialogClicked() }
    }

    override fun onDestroyView() {
        // Detaching the adapter before the view is destroyed stops the longer-lived adapter from
        // keeping a reference to the old RecyclerView.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onEvent(event: PosesListViewModel.Event) {
        when (event) {
            is PosesListViewModel.Event.OpenPoseDetailsScreen -> {
                NavHostFragment.findNavController(this)
                    .navigate(PosesListFragmentDirections.toPoseDetailsFragment(event.pose))
            }

            is PosesListViewModel.Event.OpenFilterDialog -> {
                // The dialog opens with the current filter options. Its result bundle is decoded
                // by PosesFilterDialogFragment and sent back to the view model.
                openScreenForResult(
                    directions = PosesListFragmentDirections.toFilterDialogFragment(event.filterOptions),
                    onResult = { bundle ->
                        vm.filterPosesList(PosesFilterDialogFragment.extractResult(bundle))
                    }
                )
            }

            is PosesListViewModel.Event.ContentIsLoading -> {
                binding.progressBar.visibility = View.VISIBLE
            }

            is PosesListViewModel.Event.ContentIsLoaded -> {
                binding.progressBar.visibility = View.GONE
            }
        }
    }

    override fun renderState(state: PosesListViewModel.State) {
        // submitList diffs against the previous list on a background thread, so only changed rows
        // rebind.
        adapter.submitList(state.posesList)
    }
}
