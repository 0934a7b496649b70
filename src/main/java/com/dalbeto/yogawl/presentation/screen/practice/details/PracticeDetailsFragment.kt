/*
 * Shows a program's details as a toolbar image above a grid list, and turns view model events into
 * navigation. Clicks on the back and continue buttons go to the view model, which answers through
 * onEvent. Each rendered state that carries a program rebuilds the adapter and the grid layout.
 */
package com.dalbeto.yogawl.presentation.screen.practice.details

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.transition.TransitionInflater
import app.ui.StatefulFragment
import coil.load
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.screen.practice.details.PracticeDetailsAdapter.Companion.COUNT_OF_GRID
import com.dalbeto.yogawl.presentation.screen.practice.details.PracticeDetailsAdapter.Companion.DETAIL_INTRO
import com.dalbeto.yogawl.presentation.screen.practice.details.PracticeDetailsAdapter.Companion.POSES
import com.dalbeto.yogawl.presentation.screen.practice.details.PracticeDetailsViewModel.Event
import com.dalbeto.yogawl.presentation.screen.practice.details.PracticeDetailsViewModel.State
import app.databinding.AbstractToolbarRecyclerBinding as FragmentPracticeDetailsBinding
import extensions.navigateTo
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PracticeDetailsFragment :
    StatefulFragment<State, Event, PracticeDetailsViewModel, FragmentPracticeDetailsBinding>(
        R.layout.fragment_practice_details
    ) {

    private val args: PracticeDetailsFragmentArgs by navArgs()

    /**
     * Koin passes the program id from the navigation arguments to the view model's constructor.
     */
    override val vm: PracticeDetailsViewModel by viewModel {
        parametersOf(
            args.programId,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the platform move transition when this screen is entered with a shared element.
        TransitionInflater.from(
            requireContext()
        ).inflateTransition(android.R.transition.move).also {
                this.sharedElementEnterTransition = it
            }
        binding.fabBack.setOnClickListener {
            vm.backClicked()
        }
        binding.btnContinue.setOnClickListener {
            vm.continueClicked()
        }
    }

    override fun onEvent(event: Event) {
        when (event) {
            Event.NavigateUp -> {
                findNavController()
                    .navigateUp()
            }
            is Event.OpenPosePlayer -> {
                // Passes the event's workout and current program on to the player screen.
                navigateTo(
                    PracticeDetailsFragmentDirections.toPlayerFragment(
                        event.workout,
                        event.currentProgram
                    )
                )
            }
            Event.ToastShow -> {
                Toast.makeText(requireContext(), "Pose clicked", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun renderState(state: State) {
        // A state without a program leaves the list and toolbar image as they were. A state with a
        // program replaces the adapter and layout manager each time.
        state.program?.let { item ->
            val adapter = PracticeDetailsAdapter(item)
            binding.recyclerView.adapter = adapter
            binding.recyclerView.layoutManager =
                GridLayoutManager(activity, COUNT_OF_GRID, GridLayoutManager.VERTICAL, false).apply {
                    // The intro row spans all 3 columns and each pose takes 1, so the poses lay
                    // out three per row under a full-width header.
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return when (adapter.getItemViewType(position)) {
                                DETAIL_INTRO -> COUNT_OF_GRID
                                POSES -> 1
                                else -> -1
                            }
                        }
                    }
                }
            // Loads the program's preview image into the toolbar background with Coil.
            binding.ivToolbarBackground.load(item.previewImage.data)
        }
    }
}
