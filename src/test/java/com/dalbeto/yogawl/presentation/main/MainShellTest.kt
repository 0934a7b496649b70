/*
 * Opens MainActivity through startMain once the repository has content, then checks the navigation
 * shell. Each bottom tab must show its fragment with the bar visible, and a deeper screen must
 * hide the bar until Back. A push destination must select its tab and survive recreation without a
 * duplicate entry. A value pushed into CompletedWatcher's achievements must show
 * CongratsDialogFragment.
 */
package com.dalbeto.yogawl.presentation.main

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import achievement.AchievementManager
import achievement.CompletedWatcher
import com.dalbeto.yogawl.LocalServerTest
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.onboard.idle
import com.dalbeto.yogawl.presentation.onboard.opened
import com.dalbeto.yogawl.presentation.screen.breath.BreathFragment
import com.dalbeto.yogawl.presentation.screen.congrats.CongratsDialogFragment
import com.dalbeto.yogawl.presentation.screen.plan.list.PlanFragment
import com.dalbeto.yogawl.presentation.screen.poses.list.PosesListFragment
import com.dalbeto.yogawl.presentation.screen.practice.list.PracticeFragment
import com.dalbeto.yogawl.presentation.screen.profile.ProfileFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The main shell: bottom tabs, the bottom bar, a push destination, congrats. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest : LocalServerTest() {

    @Test
    fun eachTabOpensItsScreenAndTheBarHidesWhereTheCallbacksSay() {
        val activity = startMain()
        // Plans is the start screen.
        assertTrue(activity.currentScreen is PlanFragment)
        // Every tab shows its title, not only the selected one.
        val titles = activity.bottomBar.allViews.filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.toList()
        assertEquals(listOf("Practice", "Plans", "Poses", "Breath", "Profile"), titles.distinct())
        // Plans, the start tab, comes last, so every entry in the loop is a real change of tab.
        mapOf(
            R.id.practiceFragment to PracticeFragment::class, R.id.posesListFragment to PosesListFragment::class,
            R.id.breathFragment to BreathFragment::class, R.id.profileFragment to ProfileFragment::class,
            R.id.planFragment to PlanFragment::class,
        ).forEach { (tab, screen) ->
            activity.openTab(tab)
            assertTrue(screen.isInstance(activity.currentScreen))
            assertEquals(View.VISIBLE, activity.bottomBar.visibility)
        }
        activity.openTab(R.id.profileFragment)
        // Goals is reached from Profile and is not a tab, so the bar must hide there.
        activity.navController.navigate(R.id.to_goalsFragment)
        idle()
        assertEquals(View.GONE, activity.bottomBar.visibility)
        // Back returns to Profile, where the bar shows again.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(View.VISIBLE, activity.bottomBar.visibility)
    }

    @Test
    fun aPushDestinationOpensItsScreen() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        // The PRACTICE extra must open Practice instead of the start tab and must select Practice
        // in the bar.
        val activity = startMain(intent.putExtra(MainActivity.PUSH_DESTINATION, "PRACTICE"))
        assertTrue(activity.currentScreen is PracticeFragment)
        assertEquals(R.id.practiceFragment, activity.bottomBar.selectedItemId)

        // A turn of the screen keeps the one Practice screen.
        val turned = opened.last().recreate().get() as MainActivity
        idle()
        // A second Practice entry would mean the push destination was handled again after
        // recreation.
        assertEquals(1, turned.navController.currentBackStack.value.count { it.destination.id == R.id.practiceFragment })
    }

    @Test
    fun anUnlockedAchievementOpensCongrats() {
        val activity = startMain()
        val koin = GlobalContext.get()
        // Puts the first result of getAchievements() into the watcher, running the suspend call on
        // the test thread.
        koin.get<CompletedWatcher>().achievements.value = runBlocking { koin.get<AchievementManager>().getAchievements().first() }
        // Idles the looper so the activity sees the change and shows the dialog.
        idle()
        assertTrue(activity.currentScreen is CongratsDialogFragment)
    }
}
