/*
 * Screen that forwards clicks to MoreViewModel and reacts to the one-off events it emits. A click
 * calls a view model method, which produces an Event. onEvent then opens a web page or navigates
 * up the back stack. The screen keeps no visible state, so rendering does nothing.
 */
package com.dalbeto.yogawl.presentation.screen.profile.more

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.screen.profile.more.MoreViewModel.Event
import com.dalbeto.yogawl.presentation.screen.profile.more.MoreViewModel.State
import app.databinding.FragmentMoreBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.StatefulFragment
import util.openUrl

class MoreFragment : StatefulFragment<State, Event, MoreViewModel, FragmentMoreBinding>(R.layout.fragment_more) {

    override val vm: MoreViewModel by viewModel()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Each of the four views forwards its click to exactly one view model method and does no
        // other work.
        with(binding) {
            closeTextviewFm.setOnClickListener { vm.privacyPolicyClicked() }
            sentTextviewFm.setOnClickListener { vm.termOfServiceClicked() }
            inputEndGuideline.setOnClickListener { vm.clearCacheClicked() }
            backFm.setOnClickListener { vm.buttonBackClicked() }
        }
    }

    override fun onEvent(event: Event) {
        when (event) {
            is Event.OpenPrivacyPolicy -> {
                // The address comes from the view model's constants, so the fragment holds no link
                // text itself.
                requireContext().openUrl(MoreViewModel.PRIVACY_POLICY_LINK)
            }

            is Event.OpenTermOfService -> {
                requireContext().openUrl(MoreViewModel.TERM_OF_SERVICE_LINK)
            }

            is Event.ClearCache -> {}

            is Event.NavigateBack -> findNavController().navigateUp()
        }
    }

    /**
     * State has no fields, so there is nothing to draw.
     */
    override fun renderState(state: State) = Unit
}
