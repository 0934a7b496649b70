/*
 * Drives the breathing exercise screen: the duration picker and the buttons forward input to
 * BreathViewModel, and the overrides renderState and onEvent draw its State and act on its one-off
 * Events. The picker shows the minutes_count strings, and the selected entry is parsed to an Int
 * minute count, so every entry must be numeric. Rendering switches the visible panels and
 * background by ExerciseStep and hides the bottom navigation only while the step is IN_PROGRESS.
 * Audio playback follows the lifecycle, pausing in onPause and resuming in onResume.
 */
package com.dalbeto.yogawl.presentation.screen.breath

import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import androidx.core.view.isVisible
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.main.BottomNavigationViewVisibilityHandler
import com.dalbeto.yogawl.presentation.screen.breath.model.BreathStep
import com.dalbeto.yogawl.presentation.screen.breath.model.ExerciseStep
import app.databinding.BreathingBindingBase
import com.google.android.material.transition.MaterialFadeThrough
import java.util.concurrent.TimeUnit
import androidx.core.content.ContextCompat
import navigation.navigate
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.StatefulFragment

class BreathFragment : StatefulFragment<BreathViewModel.State, BreathViewModel.Event, BreathViewModel, BreathingBindingBase>(R.layout.fragment_breath) {

    override val vm: BreathViewModel by viewModel()

    private val bottomNavigationViewVisibilityHandler: BottomNavigationViewVisibilityHandler by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
    }

    override fun onPause() {
        super.onPause()
        // Audio stops while the screen is in the background; onResume restarts it, so the two
        // calls stay paired.
        vm.pauseAudioPlayer()
    }

    override fun onResume() {
        super.onResume()
        vm.resumeAudioPlayer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Entries are shown as-is and also parsed with toInt in onDurationChanged, so each must be
        // a plain integer string.
        val durationsList = resources.getStringArray(R.array.minutes_count)

        with(binding) {
            numberPicker.displayedValues = durationsList
            // Picker values are indices into durationsList, from 0 to its last index; five entries
            // would give values 0 to 4.
            numberPicker.minValue = 0
            numberPicker.maxValue = durationsList.lastIndex
            // Scrolling past the last entry wraps back to the first.
            numberPicker.wrapSelectorWheel = true

            numberPicker.setOnValueChangedListener { numberPicker, oldValue, newValue ->
                onDurationChanged(durationsList, numberPicker, oldValue, newValue)
            }

            numberPicker.setOnScrollListener { picker, scrollState ->
                onScrollStateChanged(durationsList, picker, scrollState)
            }

            getStartedButton.setOnClickListener { onStartClicked(it) }
            musicPlayerButton.setOnClickListener { onMusicPlayerClicked(it) }
            completeButton.setOnClickListener { onToCompleteClicked(it) }
            getStartedAfterBreathButton.setOnClickListener { onGetStartedAfterBreathClicked(it) }
        }
    }

    override fun onEvent(event: BreathViewModel.Event) {
        when (event) {
            // Events trigger one-time actions: navigating, starting or cancelling the Lottie
            // animation, and CongratsOpen carries its achievement into the congrats destination.
            BreathViewModel.Event.OpenMusicPlayer -> navigate(BreathFragmentDirections.toPlayerDialogFragment())
            BreathViewModel.Event.StartAnimation -> binding.lottieAnimation.playAnimation()
            BreathViewModel.Event.StopAnimation -> binding.lottieAnimation.cancelAnimation()
            is BreathViewModel.Event.CongratsOpen -> navigate(BreathFragmentDirections.actionGlobalCongratsNav(event.achievement))
        }
    }

    override fun renderState(state: BreathViewModel.State) {

        with(binding) {
            inhalesField.text = getString(R.string.s_inhales, state.breathCount)
            // INTERRUPTED reuses the completed panel, filled with different text in
            // renderInterruptedState.
            setupContent.isVisible = state.exerciseStep == ExerciseStep.SETUP
            startAnimationPicture.isVisible = state.exerciseStep == ExerciseStep.SETUP
            inProgressContent.isVisible = state.exerciseStep == ExerciseStep.IN_PROGRESS
            completedContent.isVisible = state.exerciseStep == ExerciseStep.COMPLETED || state.exerciseStep == ExerciseStep.INTERRUPTED

            when (state.exerciseStep) {
                // Only an exercise in progress gets purple_primary; every other step uses
                // purple_medium.
                ExerciseStep.IN_PROGRESS -> root.background = ContextCompat.getDrawable(requireContext(), R.color.purple_primary)
                else                     -> root.background = ContextCompat.getDrawable(requireContext(), R.color.purple_medium)
            }

            // This when has INHALE and EXHALE branches and no else, so adding a BreathStep value
            // won't compile until it is handled here.
            statusInhale.text = when (state.breathStep) {
                BreathStep.INHALE -> getString(R.string.inhale)
                BreathStep.EXHALE -> getString(R.string.exhale)
            }
        }

        // Only finished or interrupted runs fill in the result texts; other steps leave them
        // unchanged.
        when (state.exerciseStep) {
            ExerciseStep.COMPLETED   -> renderCompletedState(state)
            ExerciseStep.INTERRUPTED -> renderInterruptedState(state)
            else                     -> {}
        }

        bottomNavigationViewVisibilityHandler.update(state.exerciseStep != ExerciseStep.IN_PROGRESS)
    }

    private fun renderCompletedState(state: BreathViewModel.State) = with(binding) {
        breathMessageTitle.text = getString(R.string.well_done)

        // Chooses the message variant by minute count: 1 gives complete_breath_message_second, 3
        // gives the _third variant, and 0, 5 to 15 or any other number gives the default; the
        // count is also a format argument.
        breathMessage.text = getString(when (state.durationBreathMinute) {
            0, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15 -> R.string.complete_breath_message
            2, 3, 4                                  -> R.string.complete_breath_message_third
            1                                        -> R.string.complete_breath_message_second
            else -> R.string.complete_breath_message
        }, state.durationBreathMinute)

        // Runs on every render while the step is COMPLETED, not only the first.
        vm.stopAnimation()
        vm.trackBreathCompletedOpen()
    }

    private fun renderInterruptedState(state: BreathViewModel.State) = with(binding) {
        breathMessageTitle.text = getString(R.string.ah)

        // Breathed minutes are truncated from milliseconds, so 150000 ms gives 2 and the _third
        // variant; the format gets those minutes followed by the chosen duration.
        breathMessage.text = getString(when (TimeUnit.MILLISECONDS.toMinutes(state.breathedMillis).toInt()) {
            0, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15 -> R.string.not_complete_breath_message
            2, 3, 4                                  -> R.string.not_complete_breath_message_third
            1                                        -> R.string.not_complete_breath_message_second
            else -> R.string.not_complete_breath_message
        }, TimeUnit.MILLISECONDS.toMinutes(state.breathedMillis), state.durationBreathMinute)

        vm.stopAnimation()
        vm.trackBreathCompletedOpen()
    }

    private fun onDurationChanged(durationsList: Array<String>, numberPicker: NumberPicker, oldValue: Int, newValue: Int) {
        // newValue is a picker index; if the array were ["1","3","5"], index 2 would send 5
        // minutes.
        vm.durationSelected(durationsList[newValue].toInt())
    }

    private fun onScrollStateChanged(durationsList: Array<String>, numberPicker: NumberPicker,scrollState: Int) {
        // 0 is NumberPicker.OnScrollListener.SCROLL_STATE_IDLE, so the choice is tracked once the
        // wheel stops rather than on every tick.
        if (scrollState == 0) {
            vm.trackBreathDurationScroll(durationsList[numberPicker.value])
        }
    }

    /**
     * Each click handler forwards to one view-model action; the clicked view is not read.
     */
    fun onStartClicked(view: View) {
        vm.startClicked()
    }

    fun onMusicPlayerClicked(view: View) {
        vm.musicPlayerClicked()
    }

    fun onToCompleteClicked(view: View) {
        vm.toCompleteClicked()
    }

    fun onGetStartedAfterBreathClicked(view: View) {
        vm.getStartedAfterBreathClicked()
    }
}
