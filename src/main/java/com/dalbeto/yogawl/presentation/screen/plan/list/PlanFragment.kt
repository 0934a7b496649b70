/*
 * Shows the list of programs and turns view model events into navigation or progress bar changes.
 * The view model owns the state, and renderState submits its program list to a lazily built
 * adapter whose clicks call back into vm.openProgram. A tap on the filter button goes to the view
 * model, which answers with an OpenFilter event. The dialog's result is then passed back to
 * vm.filterPoses.
 */
package com.dalbeto.yogawl.presentation.screen.plan.list

import android.os.Bundle
import android.view.View
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.screen.filter.ProgramFilterDialogFragment
import com.dalbeto.yogawl.presentation.screen.plan.list.PlanViewModel.Event
import com.dalbeto.yogawl.presentation.screen.plan.list.PlanViewModel.State
import app.databinding.FragmentPlanBinding
import formatter.ProgramLevelFormatter as PlanLevelFormatter
import com.google.android.material.transition.MaterialFadeThrough
import navigation.navigate
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.StatefulFragment
import usecase.GetPlanProgressUseCase

class PlanFragment : StatefulFragment<State, Event, PlanViewModel, FragmentPlanBinding>(R.layout.fragment_plan) {

    override val vm: PlanViewModel by viewModel()
    private val planLevelFormatter: PlanLevelFormatter by inject()
    private val getPlanProgressUseCase: GetPlanProgressUseCase by inject()

    /**
     * Built on first access, once vm and the injected helpers can be resolved. The same instance
     * is kept across view recreations, which is why onDestroyView detaches it.
     */
    private val adapter: PlanListAdapter by lazy {
        PlanListAdapter(
            onClick = vm::openProgram,
            planLevelFormatter = planLevelFormatter,
            getPlanProgressUseCase = getPlanProgressUseCase,
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        exitTransition = MaterialFadeThrough()
        enterTransition = MaterialFadeThrough()

        binding.apply {
            plansList.adapter = adapter

            filterFabButton.setOnClickListener(::onFilterFabClick)
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter lets the destroyed RecyclerView be released while the fragment and
        // its adapter live on.
        binding.plansList.adapter = null
        super.onDestroyView()
    }

    override fun onEvent(event: Event) {
        // OpenFilter hands the current options to the dialog and sends its result to filterPoses,
        // while the loading events only toggle the progress bar.
        when (event) {
            is Event.OpenFilter -> navigate(
                direction = PlanFragmentDirections.toProgramFilterDialogFragment(filterOptions = event.filterOptions),
                resultCallback = { bundle ->
                    val newProgramListFilterOptions =
                        ProgramFilterDialogFragment.extractResult(bundle = bundle)
                    vm.filterPoses(newProgramListFilterOptions)
                },
            )
            is Event.OpenPlanProgramDetailsScreen -> navigate(
                direction = PlanFragmentDirections.toPlanDetailsFragment(programId = event.program.id)
            )
            is Event.ContentIsLoading -> binding.progressBar.visibility = View.VISIBLE
            is Event.ContentIsLoaded -> binding.progressBar.visibility = View.GONE
        }
    }

    override fun renderState(state: State) {
        adapter.submitList(state.programList)
    }

    private fun onFilterFabClick(@Suppress("UNUSED_PARAMETER") view: View) {
        vm.filterFabClicked()
    }
}
