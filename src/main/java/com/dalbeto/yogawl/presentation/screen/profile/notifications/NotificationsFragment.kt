/*
 * Shows the reminder settings in the profile area by hosting the onboarding reminders UI inside a
 * Compose view instead of an inflated layout. The fragment's Koin-provided RemindersViewModel is
 * passed straight to RemindersScreen, so the screen's state lasts as long as the fragment's view
 * model.
 */
package com.dalbeto.yogawl.presentation.screen.profile.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.onboard.compose.OnBoardTemplate
import com.dalbeto.yogawl.presentation.onboard.compose.YogaSurface
import com.dalbeto.yogawl.presentation.onboard.screens.RemindersScreen
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.RemindersViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationsFragment : Fragment() {
    /**
     * Koin resolves this lazily on first access, which happens when RemindersScreen first
     * composes, not when the fragment is created.
     */
    val viewModel: RemindersViewModel by viewModel()

    /**
     * Inflater and container go unused. requireContext is valid here because onCreateView only
     * runs while the fragment is attached.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                YogaSurface {
                    // Reuses the onboarding template. The forward action does nothing and the down
                    // button is inactive, so the only navigation wired here is back through the
                    // activity.
                    OnBoardTemplate(
                        onBack = { requireActivity().onBackPressed() },
                        onContinue = {},
                        btnText = stringResource(R.string.back),
                        isBtnActive = false,
                        isBackVisible = true,
                        content = {
                            RemindersScreen(viewModel)
                        }
                    )
                }
            }
        }
}
