/*
 * Shows achievements as a list. Each rendered state's listItems are submitted to a recycler
 * adapter, clicks on the action button go to vm.backClicked, and a NavigateUp event pops the
 * navigation back stack. The adapter lives as long as the fragment, while the RecyclerView holds
 * it only between view creation and view destruction.
 */
package com.dalbeto.yogawl.presentation.screen.profile.achievements

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.ui.StatefulFragment
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.screen.profile.achievements.adapter.AchievementsAdapter
import app.databinding.AbstractListBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class AchievementsFragment : StatefulFragment<
    AchievementsViewModel.State,
    AchievementsViewModel.Event,
    AchievementsViewModel,
    AbstractListBinding,
    >(R.layout.fragment_achievements_list) {

    /**
     * Resolved without a scope qualifier.
     */
    override val vm: AchievementsViewModel by viewModel()

    private val adapter by lazy { AchievementsAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        binding.btnAction.setOnClickListener { vm.backClicked() }
    }

    override fun onDestroyView() {
        // This is cleared before super so the old RecyclerView stops referencing the adapter,
        // which outlives the view through the lazy fragment field.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun renderState(
        state: AchievementsViewModel.State,
    ) = with(state) {
        adapter.submitList(listItems)
    }

    override fun onEvent(
        event: AchievementsViewModel.Event,
    ) {
        when (event) {
            AchievementsViewModel.Event.NavigateUp -> {
                findNavController().navigateUp()
            }
        }
    }
}
