/*
 * Shows goal selection as a Compose screen hosted in a fragment. A GoalsViewModel is obtained
 * through Koin, and a ComposeView renders the onboarding template with the view model's title over
 * a multi-select column. The column reads its options and selected indices from the view model and
 * reports taps back through updateSelection, so selection state lives in the view model rather
 * than in the fragment.
 */
package com.dalbeto.yogawl.presentation.screen.profile.goals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment

import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.onboard.compose.ContentWithTitle
import com.dalbeto.yogawl.presentation.onboard.compose.OnBoardTemplate
import com.dalbeto.yogawl.presentation.onboard.compose.YogaSurface
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.GoalsViewModel
import com.dalbeto.yogawl.presentation.onboard.views.MultiSelectColumn
import com.dalbeto.yogawl.presentation.onboard.views.SelectableIconText

import org.koin.androidx.viewmodel.ext.android.viewModel

class GoalsFragment : Fragment() {
    /**
     * Koin's viewModel() is lazy, so the view model is created on first access inside setContent
     * and is scoped to this fragment.
     */
    private val viewModel: GoalsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // requireContext() throws if the fragment is not attached, so the view can only be built
        // while it is attached.
        return ComposeView(requireContext()).apply {
            setContent {
                YogaSurface {
                    // The back action hands off to the activity's own back handling.
                    OnBoardTemplate(
                        onBack = { requireActivity().onBackPressed() },
                        onContinue = { },
                        btnText = stringResource(R.string.back),
                        isBackVisible = true,
                        isBtnActive = false,
                    ) {
                        ContentWithTitle(
                            viewModel.title,
                            content = {
                                MultiSelectColumn(
                                    params = viewModel.uiData,
                                    selectedIndices = viewModel.selectedIndices,
                                    updateSelection = viewModel::updateSelection,
                                ) { selector, params ->
                                    SelectableIconText(params.first, params.second, selector)
                                }
                            },
                        )
                    }
                }
            }
        }
    }
}
