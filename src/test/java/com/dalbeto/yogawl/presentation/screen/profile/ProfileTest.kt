/*
 * Drives the Profile tab of the main activity under Robolectric against the local test server,
 * together with the screens it opens. The tests cover the shown name and figures, goals that
 * reorder the plans, the More links, the reminder time and a reached achievement. Every test opens
 * the profile through openProfile. Four of the five then click a view of the profile binding and
 * wait for the matching destination before reaching the next fragment with screen. Storage written
 * before startMain is read when the screens load; the achievement test writes after it, so the
 * running app has to notice that change on its own.
 */
package com.dalbeto.yogawl.presentation.screen.profile

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import app.storage.AchievementsStorage
import app.storage.PreferencesStorage
import app.storage.ProgressStorage
import com.dalbeto.yogawl.LocalServerTest
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.main.MainActivity
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.GoalsViewModel
import com.dalbeto.yogawl.presentation.screen.congrats.CongratsDialogFragment
import com.dalbeto.yogawl.presentation.onboard.idle
import com.dalbeto.yogawl.presentation.screen.koinGet
import com.dalbeto.yogawl.presentation.screen.plan.list.PlanFragment
import com.dalbeto.yogawl.presentation.screen.profile.achievements.AchievementsFragment
import com.dalbeto.yogawl.presentation.screen.profile.goals.GoalsFragment
import com.dalbeto.yogawl.presentation.screen.profile.more.MoreFragment
import com.dalbeto.yogawl.presentation.screen.profile.more.MoreViewModel
import com.dalbeto.yogawl.presentation.screen.profile.notifications.NotificationsFragment
import com.dalbeto.yogawl.presentation.screen.screen
import com.dalbeto.yogawl.presentation.main.startMain
import com.dalbeto.yogawl.presentation.onboard.waitFor
import com.dalbeto.yogawl.presentation.screen.waitForDestination
import com.dalbeto.yogawl.presentation.main.openTab
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The Profile tab and the screens it opens. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest : LocalServerTest() {

    private fun openProfile(): MainActivity = startMain().apply { openTab(R.id.profileFragment) }

    @Test
    fun profileShowsTheNameAndTheFigures() {
        koinGet<PreferencesStorage>().userName = "Anna"
        // Progress is written straight into the preferences. Minutes are kept in milliseconds, so
        // 90 minutes goes in as 5,400,000 and must come back as "90". current_date is today's day
        // number, counted in whole days since the epoch.
        koinGet<ProgressStorage>().prefs.edit()
            .putLong("minutes_of_practice", TimeUnit.MINUTES.toMillis(90)).putInt("programs_complete", 2)
            .putInt("days_in_row", 3).putLong("current_date", TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis()))
            .commit()
        val binding = openProfile().screen<ProfileFragment>().binding
        // Only these two fields are awaited; the assertions below read the other fields as soon as
        // these two are filled.
        waitFor { binding.textViewEight.text.isNotEmpty() && binding.textViewFive.text.isNotEmpty() }
        assertEquals("Anna", binding.textViewNine.text.toString())
        assertEquals("90", binding.textViewTwo.text.toString())
        assertEquals("3", binding.textViewOne.text.toString())
        assertEquals("2", binding.textViewFour.text.toString())
        assertEquals(3, binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun changedGoalsReorderThePlans() {
        // Plans, the first tab, is shown before the goals change.
        val activity = openProfile()
        activity.screen<ProfileFragment>().binding.layerThree.performClick()
        activity.waitForDestination(R.id.goalsFragment)
        val goals = activity.screen<GoalsFragment>().getViewModel<GoalsViewModel>()
        // The goal choice is made through the view model, not by clicking a goal row.
        goals.updateSelection(1)

        activity.openTab(R.id.planFragment)
        val plans = activity.screen<PlanFragment>().vm
        waitFor { plans.currentState.programList.size == 3 }
        // After the change, the plan with id 6 comes first among the three.
        assertEquals(6L, plans.currentState.programList.first().id)
    }

    @Test
    fun moreOpensItsLinksAndGoesBack() {
        val activity = openProfile()
        activity.screen<ProfileFragment>().binding.layerFive.performClick()
        activity.waitForDestination(R.id.moreFragment)
        val more = activity.screen<MoreFragment>().binding
        more.closeTextviewFm.performClick()
        idle()
        // nextStartedActivity takes the intent off Robolectric's queue, so the next call below
        // gets the terms intent and not this one again.
        assertEquals(MoreViewModel.PRIVACY_POLICY_LINK, shadowOf(activity).nextStartedActivity.dataString)
        more.sentTextviewFm.performClick()
        idle()
        val terms = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to MoreViewModel.TERM_OF_SERVICE_LINK, terms.action to terms.dataString)
        more.backFm.performClick()
        activity.waitForDestination(R.id.profileFragment)
    }

    @Test
    fun notificationsChangeTheReminder() {
        val activity = openProfile()
        activity.screen<ProfileFragment>().binding.layerSix.performClick()
        activity.waitForDestination(R.id.notificationsFragment)
        // Setting the time through the view model must both store 9:30 in the preferences and
        // schedule an alarm with the system AlarmManager.
        activity.screen<NotificationsFragment>().viewModel.setTime(9 to 30)
        val storage = koinGet<PreferencesStorage>()
        assertEquals(9 to 30, storage.remindHour to storage.remindMinute)
        val alarms = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        assertNotNull(shadowOf(alarms).nextScheduledAlarm)
    }

    @Test
    fun aReachedAchievementOpensCongratsGotItMarksItDoneAndTheListShowsEachState() {
        val activity = openProfile()
        koinGet<ProgressStorage>().prefs.edit().putInt("breath_completed", 1).commit()
        // The App's watcher polls every 3 s.
        activity.waitForDestination(R.id.congratsDialogFragment)
        activity.screen<CongratsDialogFragment>().binding.gotItButton.performClick()
        activity.waitForDestination(R.id.profileFragment)
        // load suspends, so it runs blocking inside the wait; Got it must leave exactly this one
        // id in storage.
        waitFor { runBlocking { koinGet<AchievementsStorage>().load() } == listOf("breath") }

        // btnBack of the profile binding leads to the achievements list.
        activity.screen<ProfileFragment>().binding.btnBack.performClick()
        activity.waitForDestination(R.id.achievementsFragment)
        val list = activity.screen<AchievementsFragment>()
        waitFor { list.binding.recyclerView.adapter!!.itemCount == 8 }
        // Of the eight achievements, only breath is completed.
        assertEquals(listOf("breath"), list.vm.currentState.listItems.filter { it.isCompleted }.map { it.id })
    }
}
