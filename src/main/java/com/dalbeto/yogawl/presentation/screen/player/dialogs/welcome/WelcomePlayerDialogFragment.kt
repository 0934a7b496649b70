/*
 * Shows the welcome dialog on the player screen in a window with a transparent background over the
 * dialog_player_welcome layout. A greatButton click calls the view model's greatClicked, which
 * produces the Great event. onEvent answers that event by navigating up, which closes the dialog.
 * The view model's state carries no data, so nothing is rendered.
 */
package com.dalbeto.yogawl.presentation.screen.player.dialogs.welcome

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.databinding.WelcomeBaseBinding
import app.ui.StatefulFragmentCompat
import com.dalbeto.yogawl.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Фрагмент с отображением окна приветствия.
 */
class WelcomePlayerDialogFragment : StatefulFragmentCompat<WelcomePlayerDialogViewModel.State, WelcomePlayerDialogViewModel.Event, WelcomePlayerDialogViewModel, WelcomeBaseBinding>(R.layout.dialog_player_welcome) {

    override val vm: WelcomePlayerDialogViewModel by viewModel()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val themeDialog = R.style.DialogFragmentStyle
        return Dialog(requireContext(), themeDialog).apply {
            // The window background is cleared so the inflated layout, not the default dialog
            // frame, is what shows.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.greatButton.setOnClickListener { vm.greatClicked() }
    }

    override fun onEvent(event: WelcomePlayerDialogViewModel.Event) {
        when (event) {
            WelcomePlayerDialogViewModel.Event.Great -> findNavController().navigateUp()
        }
    }

    /**
     * Left empty because State has no fields to show.
     */
    override fun renderState(state: WelcomePlayerDialogViewModel.State) {
        // Пустой
    }
}
