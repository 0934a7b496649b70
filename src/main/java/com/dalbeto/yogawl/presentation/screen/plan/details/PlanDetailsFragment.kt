/*
 * Shows one plan program's days and forwards every user action to PlanDetailsViewModel, which
 * replies with states and one-off events. The view model is built for the programId navigation
 * argument and loaded once the view exists. Each rendered state replaces the whole days adapter
 * and reloads the toolbar image. Events either navigate back, show a top toast, open the player,
 * or open the restart dialog, whose answer is passed back to resetProgress.
 */
package com.dalbeto.yogawl.presentation.screen.plan.details

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionInflater
import coil.load
import app.databinding.AbstractToolbarScreenBinding
import extensions.navigate
import extensions.navigateForResult
import app.ui.StatefulFragment
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.screen.plan.alert.RestartProgramDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PlanDetailsFragment :
    StatefulFragment<PlanDetailsViewModel.State, PlanDetailsViewModel.Event, PlanDetailsViewModel, AbstractToolbarScreenBinding>(
        R.layout.fragment_plan_details
    ) {

    private val args: PlanDetailsFragmentArgs by navArgs()

    /**
     * Koin hands args.programId to the view model as a construction parameter.
     */
    override val vm: PlanDetailsViewModel by viewModel { parametersOf(args.programId) }

    private fun toastShow() {
         val toast = Toast.makeText(binding.root.context, binding.root.resources.getString(R.string.program_toast_message), Toast.LENGTH_SHORT)
        // Toast.setGravity takes its offset in pixels, so the toast sits MARGIN_TOP pixels below
        // the top edge.
        toast.setGravity(Gravity.TOP,0,MARGIN_TOP)
        toast.show()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        vm.load()

        // Uses the platform move transition for shared elements entering this screen.
        sharedElementEnterTransition = TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)

        binding.btnBack.setOnClickListener {
            vm.backClicked()
        }

        binding.btnContinue.setOnClickListener {
            vm.btnContinueClicked()
        }
    }

    override fun onEvent(event: PlanDetailsViewModel.Event) {
        when (event) {
            PlanDetailsViewModel.Event.NavigateUp -> {
                NavHostFragment.findNavController(this).navigateUp()
            }
            PlanDetailsViewModel.Event.ShowToast -> {
                toastShow()
            }
            is PlanDetailsViewModel.Event.RestartProgramDialogScreen -> {
                // The dialog's result is turned into a ProgressReset, and only its boolean flag is
                // forwarded, so the view model decides what a false answer means.
                navigateForResult(PlanDetailsFragmentDirections.toRestartProgramDialogFragment()) { result ->
                    val isReset = RestartProgramDialogFragment.extractResult(result)
                    vm.resetProgress(isReset.isProgressReset)
                }
            }
            is PlanDetailsViewModel.Event.OpenPlayerScreen -> navigate(
                PlanDetailsFragmentDirections.toPlayerFragment(
                    event.workout,
                    event.currentProgram
                )
            )
        }
    }

    override fun renderState(state: PlanDetailsViewModel.State) {
        // Nothing is drawn until the state carries a program.
        val planProgram = state.planProgram ?: return

        // A new adapter per state is how updated progress reaches the list, because
        // DaysListAdapter keeps its program fixed.
        binding.rvDays.adapter = DaysListAdapter(
            planProgram = planProgram,
            onRestartClick = { vm.restartProgramClicked() },
            onDayClick = { workout, day ->
                vm.dayClicked(workout, day)
            }, notActiveDayClicked = {
                vm.showToast()
            }
        )

        // Coil loads the preview image data asynchronously into the toolbar background.
        binding.ivToolbarBackground.load(planProgram.program.previewImage.data)
    }
}
