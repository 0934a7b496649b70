/*
 * Drives the practice tab of the main activity under Robolectric against the local test server. It
 * waits for the three programs, narrows them to Strong Legs with the Intermediate level of the
 * program filter dialog, opens that program's details and presses Continue. It then reads the
 * navigation back stack rather than a fragment, checking the destination reached and the workout
 * and program passed to it as arguments.
 */
package com.dalbeto.yogawl.presentation.screen.practice

import android.view.View
import com.dalbeto.yogawl.LocalServerTest
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.domain.model.workout.Workout
import com.dalbeto.yogawl.presentation.main.clickCheckBox
import com.dalbeto.yogawl.presentation.main.clickItem
import com.dalbeto.yogawl.presentation.main.currentScreen
import com.dalbeto.yogawl.presentation.main.navController
import com.dalbeto.yogawl.presentation.main.openTab
import com.dalbeto.yogawl.presentation.main.startMain
import com.dalbeto.yogawl.presentation.onboard.idle
import com.dalbeto.yogawl.presentation.onboard.waitFor
import com.dalbeto.yogawl.presentation.screen.filter.ProgramFilterDialogFragment
import com.dalbeto.yogawl.presentation.screen.plan.details.model.ProgramInfo
import com.dalbeto.yogawl.presentation.screen.practice.details.PracticeDetailsFragment
import com.dalbeto.yogawl.presentation.screen.practice.list.PracticeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The practice tab: list, program filter, details -> Continue -> player. */
@RunWith(RobolectricTestRunner::class)
class PracticeTest : LocalServerTest() {

    @Test
    fun theListNarrowsByLevelAndContinueOpensThePlayerWithTheFirstWorkout() {
        // Profile, opened first, leaves the server's order as it is.
        val activity = startMain()
        activity.openTab(R.id.profileFragment)
        activity.openTab(R.id.practiceFragment)
        val practice = activity.currentScreen as PracticeFragment
        val list = practice.binding.recyclerView
        waitFor { list.adapter!!.itemCount == 3 }  // the one-day programs of the data set
        assertEquals(listOf("Morning Wake-Up", "Evening Unwind", "Strong Legs"), practice.vm.currentState.list.map { it.name })
        assertEquals(View.GONE, practice.binding.progressBar.visibility)

        practice.binding.button.performClick()
        idle()
        val filter = activity.currentScreen as ProgramFilterDialogFragment
        filter.binding.recyclerViewLevel.clickCheckBox("Intermediate")
        filter.binding.btnApply.performClick()
        idle()
        assertEquals(listOf("Strong Legs"), practice.vm.currentState.list.map { it.name })

        // Strong Legs is now the only item, so item 0 opens its details.
        list.clickItem(0)
        val details = activity.currentScreen as PracticeDetailsFragment
        val program = details.vm.currentState.program!!
        // The list holds one row per pose across every flow entry of the first day's workout, plus
        // one more row; for example, 3 entries of 4 poses each give 13 rows.
        assertEquals(program.days.first().workout.workoutFlow.flatMap { it.poses }.size + 1, details.binding.recyclerView.adapter!!.itemCount)
        details.binding.btnContinue.performClick()
        idle()
        val player = activity.navController.currentBackStackEntry!!
        // Any of these three destinations is accepted, so the check passes whichever one is
        // current after idle().
        assertTrue(player.destination.id in setOf(R.id.preparePlayerDataFragment, R.id.countdownFragment, R.id.playerFragment))
        assertEquals(program.days.first().workout, player.arguments!!.getParcelable<Workout>("workout"))
        // The program is passed as a ProgramInfo, whose programId must equal the id of the program
        // shown in the details.
        assertEquals(program.id, player.arguments!!.getParcelable<ProgramInfo>("currentProgram")!!.programId)
    }
}
