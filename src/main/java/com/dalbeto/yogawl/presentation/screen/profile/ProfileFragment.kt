/*
 * Shows the user's profile dashboard: taps on the bound views are forwarded to ProfileViewModel,
 * which answers either with an Event handled in onEvent or with a State drawn in renderState.
 * Events become navigation actions or Instabug screens, while states fill in the practice of the
 * day, the current program, the counters and the achievement list. The achievement adapter lives
 * as long as the fragment, but it is attached to the RecyclerView only between onViewCreated and
 * onDestroyView. Level colors and backgrounds come from the injected ProgramLevelFormatter.
 */
package com.dalbeto.yogawl.presentation.screen.profile

import android.os.Bundle
import android.view.View
import coil.load
import com.google.android.material.transition.MaterialFadeThrough
import com.instabug.featuresrequest.FeatureRequests
import com.instabug.library.Instabug
import com.dalbeto.yogawl.R
import app.databinding.AbstractDashboardBinding
import ext.navigate
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import formatter.ProgramLevelFormatter
import app.ui.StatefulFragment
import java.util.concurrent.TimeUnit

class ProfileFragment : StatefulFragment<ProfileViewModel.State, ProfileViewModel.Event, ProfileViewModel, AbstractDashboardBinding>(
    R.layout.fragment_profile
) {

    override val vm: ProfileViewModel by viewModel()

    private val programLevelColor: ProgramLevelFormatter by inject()

    /**
     * Created once per fragment, so the same adapter is reattached when the view is recreated, and
     * renderState submits the list to it again.
     */
    private val adapter by lazy { ProfileAchievAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both transitions are set on every view creation, so the fade applies both when leaving
        // this screen and when entering it.
        exitTransition = MaterialFadeThrough()
        enterTransition = MaterialFadeThrough()
        binding.layerThree.setOnClickListener { vm.settingsGoalsClicked() }
        binding.layerTwo.setOnClickListener { vm.settingsFeedbackClicked() }
        binding.layerFour.setOnClickListener { vm.settingsIdeasClicked() }
        binding.layerSix.setOnClickListener { vm.settingsNotificationsClicked() }
        binding.layerFive.setOnClickListener { vm.settingsMoreClicked() }
        binding.recyclerView.adapter = adapter
        binding.btnBack.setOnClickListener { vm.achievementsClicked() }
    }

    override fun onDestroyView() {
        // Detached before super.onDestroyView, while binding is still usable, so the old
        // RecyclerView no longer references the adapter that outlives it.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onEvent(event: ProfileViewModel.Event) {
        when (event) {
            ProfileViewModel.Event.OpenGoals -> navigate(ProfileFragmentDirections.toGoalsFragment())
            // Feedback and ideas open Instabug's own screens instead of a navigation destination.
            ProfileViewModel.Event.OpenFeedback -> Instabug.show()
            ProfileViewModel.Event.OpenIdeas -> FeatureRequests.show()
            ProfileViewModel.Event.OpenNotifications -> navigate(ProfileFragmentDirections.toNotificationsFragment())
            ProfileViewModel.Event.OpenMore -> navigate(ProfileFragmentDirections.toMoreFragment())
            ProfileViewModel.Event.OpenAchievements -> navigate(ProfileFragmentDirections.actionGlobalAchievementsNav())
        }
    }

    override fun renderState(state: ProfileViewModel.State) {
        // When trainingOfTheDay is null the whole block is skipped, so these views keep whatever
        // they showed last.
        state.trainingOfTheDay?.let { practice ->
            binding.textViewFive.text = practice.name
            binding.textViewTen.text = practice.level.name
            binding.layerSeven.background = programLevelColor.backgroundFor(practice.level)
            binding.textViewTen.setTextColor(programLevelColor.colorFor(practice.level))
            binding.imageViewThree.setColorFilter(programLevelColor.colorFor(practice.level))
            binding.imageViewFour.load(data = practice.previewImage.data)
            // Total pose time of all days, in seconds
            var practiceTimeSec = 0L
            // Adds the pose time of every pose in every flow of every day to the counter; the
            // lists built by map are thrown away. Two days with three 60-second poses each give
            // 360.
            practice.days
                .map { day -> day.workout.workoutFlow.map { flow -> flow.poses.map { pose -> practiceTimeSec += pose.poseTimeSec } } }
            // Whole-minute division truncates, so 359 seconds show as 5 and anything under 60
            // shows as 0.
            binding.textViewThree.text = binding.root.context.getString(
                R.string.item_practice_min,
                practiceTimeSec / 60
            )
            // The listener is replaced on each render, so it always opens the id of the practice
            // shown last.
            binding.cardSeven.setOnClickListener { navigate(ProfileFragmentDirections.toPracticeDetailsFragment(practice.id)) }
        }
        state.currentProgram?.let { program ->
            binding.textViewEight.text = program.name
            binding.textViewSix.text = program.level.name
            binding.layerOne.background = programLevelColor.backgroundFor(program.level)
            binding.textViewSix.setTextColor(programLevelColor.colorFor(program.level))
            binding.imageViewTwo.setColorFilter(programLevelColor.colorFor(program.level))
            binding.imageViewOne.load(data = program.previewImage.data)
            // Shows the number of days in the program.
            binding.textViewSeven.text = binding.root.context.getString(R.string.item_plan_day, program.days.size)
            binding.cardThree.setOnClickListener { navigate(ProfileFragmentDirections.toPlanDetailsFragment(program.id)) }
        }
        state.currentProgram?.let { program ->
            binding.textViewEight.text = program.name
            binding.textViewSix.text = program.level.name
            binding.layerOne.background = programLevelColor.backgroundFor(program.level)
            binding.textViewSix.setTextColor(programLevelColor.colorFor(program.level))
            binding.imageViewTwo.setColorFilter(programLevelColor.colorFor(program.level))
            binding.imageViewOne.load(data = program.previewImage.data)
            binding.textViewSeven.text = binding.root.context.getString(R.string.item_plan_day, program.days.size)
            binding.cardThree.setOnClickListener { navigate(ProfileFragmentDirections.toPlanDetailsFragment(program.id)) }
        }
        // minutesOfPractice is read as milliseconds, so 5,400,000 becomes 90. A null value skips
        // the conversion and shows 0.
        binding.textViewTwo.text = (state.minutesOfPractice?.let(TimeUnit.MILLISECONDS::toMinutes) ?: 0L).toString()
        binding.textViewOne.text = state.daysInRow.toString()
        binding.textViewFour.text = state.programsComplete.toString()
        binding.textViewNine.text = state.username
        // Replaces the achievement list with state.listItems on every render.
        adapter.submitList(state.listItems)
    }
}
