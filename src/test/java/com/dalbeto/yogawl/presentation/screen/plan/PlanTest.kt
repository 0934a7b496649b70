/*
 * Runs the plans tab of the main activity end to end. The goals stored in preferences choose and
 * order the plans, and the stored progress shows in each plan's segmented bar. Plan details lock
 * unreached days, restart the plan and open the player for a day. Progress is written and read
 * through the plan progress use cases, and list rows are clicked through helpers from the main
 * package.
 */
package com.dalbeto.yogawl.presentation.screen.plan

import android.view.View
import app.storage.PreferencesStorage
import com.dalbeto.yogawl.LocalServerTest
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.domain.model.plan.progress.PlanProgress
import com.dalbeto.yogawl.presentation.main.clickItem
import com.dalbeto.yogawl.presentation.main.currentScreen
import com.dalbeto.yogawl.presentation.main.itemAt
import com.dalbeto.yogawl.presentation.main.navController
import com.dalbeto.yogawl.presentation.main.startMain
import com.dalbeto.yogawl.presentation.onboard.idle
import com.dalbeto.yogawl.presentation.onboard.waitFor
import com.dalbeto.yogawl.presentation.screen.plan.alert.RestartProgramDialogFragment
import com.dalbeto.yogawl.presentation.screen.plan.details.PlanDetailsFragment
import com.dalbeto.yogawl.presentation.screen.plan.details.model.ProgramInfo
import com.dalbeto.yogawl.presentation.screen.plan.list.PlanFragment
import com.dalbeto.yogawl.presentation.views.progressbar.SegmentedProgressBar
import androidx.core.view.allViews
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import usecase.GetPlanProgressUseCase
import usecase.UpdatePlanProgressUseCase

/** The plans tab: plans by goals with progress, details, restart. */
@RunWith(RobolectricTestRunner::class)
class PlanTest : LocalServerTest() {

    private val koin get() = GlobalContext.get()

    @Test
    fun plansFollowTheGoalsShowProgressAndRestartGoesBackToDayOne() {
        // Goals and progress are stored before the activity starts, so the first list already
        // reflects them, with plan 4 on day 3.
        koin.get<PreferencesStorage>().goalsIndices = setOf(1, 3)
        runBlocking { koin.get<UpdatePlanProgressUseCase>().execute(PlanProgress(4, currentDay = 3)) }
        val activity = startMain()
        val plans = activity.currentScreen as PlanFragment
        val list = plans.binding.plansList
        waitFor { list.adapter!!.itemCount == 3 }
        assertEquals(View.GONE, plans.binding.progressBar.visibility)
        // Calm Evenings (sleep, calmness) comes first; only the plans of several days are listed.
        assertEquals(listOf(6L, 5L, 4L), plans.vm.currentState.programList.map { it.id })
        // Plan 4, third in the list, is on day 3, so 2 of its 5 segments must be filled.
        val bar = list.itemAt(2).allViews.filterIsInstance<SegmentedProgressBar>().first()
        waitFor { bar.filledSegments == 2 }
        assertEquals(5, bar.segments)

        list.clickItem(2)
        val details = activity.currentScreen as PlanDetailsFragment
        val days = details.binding.rvDays
        // The list has six rows: the intro at index 0, then the days. So row 4 is day 4, beyond
        // the current day 3, and clicking it only shows the toast.
        waitFor { days.adapter?.itemCount == 6 }
        days.clickItem(4)
        assertEquals(activity.getString(R.string.program_toast_message), ShadowToast.getTextOfLatestToast())

        // The intro's "again" button is its only click target.
        days.itemAt(0).allViews
            .first { it.hasOnClickListeners() }.performClick()
        // idle lets the restart dialog open before its apply button is pressed.
        idle()
        (activity.currentScreen as RestartProgramDialogFragment).binding.btnApply.performClick()
        // Restart must set day 1 both in storage and in the details screen's state.
        waitFor { runBlocking { koin.get<GetPlanProgressUseCase>().execute(4).currentDay } == 1 }
        waitFor { details.vm.currentState.planProgram?.planProgress?.currentDay == 1 }

        // Row 1, day 1, is now the current day. Clicking it opens the player, with the program
        // info passed under "currentProgram".
        days.clickItem(1)
        val player = activity.navController.currentBackStackEntry!!
        assertEquals(ProgramInfo(1, 4, 5), player.arguments!!.getParcelable<ProgramInfo>("currentProgram"))
    }
}
