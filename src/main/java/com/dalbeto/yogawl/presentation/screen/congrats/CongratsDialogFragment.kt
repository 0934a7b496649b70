/*
 * Shows an achievement in a dialog that taps outside cannot close. A view model receives the
 * achievement from the navigation arguments. Button clicks go to the view model, which answers
 * with events that this fragment turns into navigation. It also publishes state that fills in the
 * dialog's image and title.
 */
package com.dalbeto.yogawl.presentation.screen.congrats

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dalbeto.yogawl.R
import app.databinding.DialogCongratsBinding
import extensions.navigate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.StatefulFragmentCompat

class CongratsDialogFragment :
    StatefulFragmentCompat<CongratsDialogViewModel.State, CongratsDialogViewModel.Event, CongratsDialogViewModel, DialogCongratsBinding>(
        R.layout.dialog_congrats
    ) {

    private val args: CongratsDialogFragmentArgs by navArgs()

    /**
     * The achievement from the navigation arguments is passed to the Koin factory as a parameter,
     * so the arguments must be readable when vm is first accessed.
     */
    override val vm: CongratsDialogViewModel by viewModel { parametersOf(args.achievementListItem) }

    override fun onCreateDialog(savedInstanceState: Bundle?) = Dialog(
        requireContext(),
        R.style.DialogFragmentStyle
    ).apply {
        // A transparent window background lets the layout draw its own background in place of the
        // default dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.gotItButton.setOnClickListener { vm.gotItClicked() }
        binding.achievementsButton.setOnClickListener { vm.openAchievementsScreen() }
    }

    override fun onEvent(event: CongratsDialogViewModel.Event) {
        // NavigateUp closes the dialog, and AchievementsScreen follows the global action to the
        // achievements graph.
        when (event) {
            CongratsDialogViewModel.Event.NavigateUp -> findNavController().navigateUp()
            CongratsDialogViewModel.Event.AchievementsScreen -> {
                navigate(CongratsDialogFragmentDirections.actionGlobalAchievementsNav())
            }
        }
    }

    override fun renderState(state: CongratsDialogViewModel.State) {
        // Null fields, as in the initial empty State, leave the current image and text unchanged.
        state.drawableResId?.let { binding.achievementImage.setImageResource(it) }
        state.titleResId?.let {
            // The title resource is resolved first and then inserted into the new_achievement_name
            // format string.
            binding.achievementName.text = getString(
                R.string.new_achievement_name,
                getString(it)
            )
        }
    }
}
