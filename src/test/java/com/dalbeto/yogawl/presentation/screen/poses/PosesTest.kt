/*
 * Drives the poses tab of the main activity under Robolectric against the local test server. It
 * waits for the full list, narrows it twice with the filter dialog and then resets it, opens the
 * first pose's details, and from there opens its first related pose. The filter helper opens the
 * dialog from the list's filter button, lets the caller tick boxes on the dialog, then presses the
 * dialog's primary button, so each filter step is a single call.
 */
package com.dalbeto.yogawl.presentation.screen.poses

import android.view.View
import com.dalbeto.yogawl.LocalServerTest
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.main.MainActivity
import com.dalbeto.yogawl.presentation.main.clickCheckBox
import com.dalbeto.yogawl.presentation.main.clickItem
import com.dalbeto.yogawl.presentation.main.currentScreen
import com.dalbeto.yogawl.presentation.main.openTab
import com.dalbeto.yogawl.presentation.main.startMain
import com.dalbeto.yogawl.presentation.onboard.idle
import com.dalbeto.yogawl.presentation.onboard.waitFor
import com.dalbeto.yogawl.presentation.screen.poses.details.PoseDetailsFragment
import com.dalbeto.yogawl.presentation.screen.poses.list.PosesListFragment
import com.dalbeto.yogawl.presentation.screen.poses.list.filter.PosesFilterDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The poses tab: list, filter by level and tag, details with related poses. */
@RunWith(RobolectricTestRunner::class)
class PosesTest : LocalServerTest() {

    private fun MainActivity.filter(action: PosesFilterDialogFragment.() -> Unit) {
        (currentScreen as PosesListFragment).binding.filterButton.performClick()
        idle()
        (currentScreen as PosesFilterDialogFragment).apply(action).binding.primaryButton.performClick()
        idle()
    }

    @Test
    fun theListFiltersByLevelAndTagAndAPoseOpensItsDetailsAndRelatedPoses() {
        val activity = startMain()
        activity.openTab(R.id.posesListFragment)
        val poses = activity.currentScreen as PosesListFragment
        // This is a lambda, not a value, so each call reads the names from the state as it is at
        // that moment.
        val shown = { poses.vm.currentState.posesList.map { it.name } }
        // 12 is the unfiltered count, the same number the reset below must restore.
        waitFor { poses.binding.recyclerView.adapter!!.itemCount == 12 }
        assertEquals(View.GONE, poses.binding.progressBar.visibility)

        activity.filter { binding.firstList.clickCheckBox("Intermediate") }
        assertEquals(listOf("Triangle Pose", "Seated Forward Bend", "Seated Twist"), shown())
        // The Twist result is one of the three Intermediate poses, so the level chosen before
        // still applies together with the tag.
        activity.filter { binding.secondList.clickCheckBox("Twist") }
        assertEquals(listOf("Seated Twist"), shown())
        activity.filter { binding.secondaryButton.performClick() }
        assertEquals(12, shown().size)

        poses.binding.recyclerView.clickItem(0)
        val details = activity.currentScreen as PoseDetailsFragment
        assertEquals("Mountain Pose", details.vm.currentState.pose.name)
        assertEquals(2, details.binding.benefitList.adapter!!.itemCount)
        assertEquals(1, details.binding.cautionsList.adapter!!.itemCount)
        assertEquals(listOf("Tree Pose", "Warrior I"), details.vm.currentState.transitionPosesList.map { it.name })

        // Item 0 of relatedList is expected to be Tree Pose, the first name of transitionPosesList
        // checked above.
        details.binding.relatedList.clickItem(0)
        assertEquals("Tree Pose", (activity.currentScreen as PoseDetailsFragment).vm.currentState.pose.name)
    }
}
