/*
 * Runs the goal multiselect screen on top of TextIconMultiselectVM. It takes the title and option
 * labels from remote config, uses fixed icons, and keeps the selection mirrored in
 * storage.goalsIndices. Each toggle allows at most three goals and is tracked through track. On
 * exit, each selected index is also sent to ValvoNorManager as an underscore-joined event.
 * containerConstant tells onboarding apart from other placements in both the event names and the
 * screen constant.
 */
package com.dalbeto.yogawl.presentation.onboard.screens.viewModels

import analytics.buttonConstants
import analytics.track
import app.chain.LookupUtil
import app.valvonor.ValvoNorManager
import app.remoteconfig.ConfigKey
import app.remoteconfig.OnboardingStep
import app.remoteconfig.RemoteConfigStore
import app.storage.PreferencesStorage
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.onboard.SharedState
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.base.TextIconMultiselectVM
import com.dalbeto.yogawl.presentation.onboard.toList

class GoalsViewModel(
    config: RemoteConfigStore,
    sharedState: SharedState,
    private val storage: PreferencesStorage,
    val containerConstant: String = "onboard"
) : TextIconMultiselectVM(sharedState) {
    override val title: String = config.getTitle(OnboardingStep.Goals.name)
    override val textList: List<String> =
        config.getConfig(OnboardingStep.Goals.name).getString(ConfigKey.LIST.fieldName).toList()
    override val icons: List<Int> = listOf(
        R.drawable.ic_goal_energy, R.drawable.ic_goal_sleep,
        R.drawable.ic_goal_stretching, R.drawable.ic_goal_calmness, R.drawable.ic_goal_posture
    )

    /**
     * Declared after the overridden properties, so title, textList and icons are already
     * initialised when loadDetailsToUi runs.
     */
    init {
        loadDetailsToUi()
    }

    // Screen name used in analytics depends on where the goals screen is shown
    fun getScreenConstant() =
        if (containerConstant == "onboard") "goals" else "changegoal"

    override fun onScreenExit() {
        selectedIndices.forEach {
            trackIOEvent(it)
        }
    }

    /**
     * The event is built from containerConstant, "goals", the button name for the index and "tap".
     * With the default container this gives "onboard_goals_<name>_tap".
     */
    private fun trackIOEvent(indexOfEvent: Int) {
        val name = buttonConstants[indexOfEvent]
        val constantsList = listOf(containerConstant, "goals", name, "tap")
        val wholeEvent = constantsList.joinToString("_")
        ValvoNorManager.instance.trackEvent(wholeEvent)
    }

    private fun trackSelection(indexOfEvent: Int) {
        track(this) {
            val name = buttonConstants[indexOfEvent]
            LookupUtil.resolve(
                data.section(containerConstant),
                getScreenConstant(), name, "tap"
            )
        }
    }

    /**
     * A removal is tracked after the set shrinks and an addition before it grows. A fourth pick
     * while three are selected returns early, with no tracking, storage write or button update.
     */
    override fun updateSelection(index: Int) {
        if (selectedIndices.contains(index)) {
            selectedIndices.remove(index)
            // Storage gets a new set minus or plus the index, so it stays in step with
            // selectedIndices.
            storage.goalsIndices = storage.goalsIndices - index
            trackSelection(index)
        } else if (selectedIndices.size < 3) {
            // At most three goals can be selected
            trackSelection(index)
            selectedIndices.add(index)
            storage.goalsIndices = storage.goalsIndices + index
        } else {
            return
        }
        changeButtonState()
    }

    override fun retrieveIndices(): Set<Int> {
        return storage.goalsIndices
    }
}
