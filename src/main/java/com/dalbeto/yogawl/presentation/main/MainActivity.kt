/*
 * Hosts the app's navigation graph behind a bottom navigation bar and lets screens reshape the
 * activity through injected handlers: the activity observes each handler's LiveData to set bar
 * visibility, the background drawable and the screen orientation. Fragment lifecycle callbacks are
 * registered on the nav host's child fragment manager, non-recursively, so only its direct child
 * fragments are seen; the background callback, for one, feeds the background handler on every new
 * fragment view. Achievement-notifier values go to the view model, whose events bring up the
 * congrats flow. On first creation a push extra may route straight to practice.
 */
package com.dalbeto.yogawl.presentation.main

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.NavigationUiSaveStateControl
import com.dalbeto.yogawl.R
import app.databinding.ActivityMainBinding
import com.dalbeto.yogawl.presentation.main.achgievements.AchievementsUnlockedDisplayLifecycleCallback
import com.dalbeto.yogawl.presentation.main.achgievements.AchievementsUnlockedNotifierHandler
import com.dalbeto.yogawl.presentation.onboard.container.IntentDestination
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.Serializable

class MainActivity : AppCompatActivity() {
    /**
     * Koin's inject is lazy, so each dependency is resolved on first access, which happens inside
     * onCreate.
     */
    private val hideBottomBarLifecycleCallback: HideBottomBarLifecycleCallback by inject()
    private val mainActivityBackgroundLifecycleCallback: MainActivityBackgroundLifecycleCallback by inject()
    private val changeScreenOrientationLifecycleCallback: ChangeScreenOrientationLifecycleCallback by inject()
    private val achievementsUnlockedDisplayLifecycleCallback: AchievementsUnlockedDisplayLifecycleCallback by inject()
    private val bottomNavigationViewVisibilityHandler: BottomNavigationViewVisibilityHandler by inject()
    private val mainActivityBackgroundHandler: MainActivityBackgroundHandler by inject()
    private val screenOrientationHandler: ScreenOrientationHandler by inject()
    private val achievementsUnlockedNotifierHandler: AchievementsUnlockedNotifierHandler by inject()
    /**
     * Scoped to this activity, so the same view model survives configuration changes such as the
     * orientation changes below.
     */
    val vm: MainActivityViewModel by viewModel()

    private lateinit var binding: ActivityMainBinding

    @OptIn(NavigationUiSaveStateControl::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Observing with the activity as owner delivers events only while it is at least started
        // and drops the observer on destroy.
        vm.eventData.observe(this) { onEvent(it) }

        binding.bottomNavigation.apply {
            // R.id.nav_container must hold a NavHostFragment, or this cast throws.
            val navController = (supportFragmentManager
                .findFragmentById(R.id.nav_container) as NavHostFragment).navController
            // A tab opens anew, with fresh view models, rather than with its kept back stack.
            NavigationUI.setupWithNavController(this, navController, false)
        }

        // Reselecting the current tab does nothing
        binding.bottomNavigation.setOnItemReselectedListener { }

        bottomNavigationViewVisibilityHandler.data.observe(this) { updateBottomNavVisibility(it) }
        mainActivityBackgroundHandler.data.observe(this) { updateBackground(it) }
        screenOrientationHandler.data.observe(this) { applyRequestedOrientation(it) }

        // Each value the notifier publishes is handed to the view model, which decides whether
        // achievement dialogs may be shown.
        achievementsUnlockedNotifierHandler.data.observe(this, vm::canDisplayAchievementUnlockedDialogs)

        (supportFragmentManager
            .findFragmentById(R.id.nav_container) as NavHostFragment).childFragmentManager
            .registerFragmentLifecycleCallbacks(hideBottomBarLifecycleCallback, false)
        (supportFragmentManager
            .findFragmentById(R.id.nav_container) as NavHostFragment).childFragmentManager
            .registerFragmentLifecycleCallbacks(mainActivityBackgroundLifecycleCallback, false)
        (supportFragmentManager
            .findFragmentById(R.id.nav_container) as NavHostFragment).childFragmentManager
            .registerFragmentLifecycleCallbacks(changeScreenOrientationLifecycleCallback, false)
        (supportFragmentManager
            .findFragmentById(R.id.nav_container) as NavHostFragment).childFragmentManager
            .registerFragmentLifecycleCallbacks(achievementsUnlockedDisplayLifecycleCallback, false)

        // A null state means first creation; after recreation the restored back stack is kept and
        // the push is not followed again.
        if (savedInstanceState == null) navigateFromPush()
    }

    private fun navigateFromPush() {
        // Any name that is not an IntentDestination constant makes valueOf throw, which is caught
        // as NONE; "PRACTICE" navigates to practice, a missing or unknown extra does nothing.
        val dest = intent.extras?.getString(PUSH_DESTINATION) ?: ""
        val intDest = dest.runCatching {
            IntentDestination.valueOf(dest)
        }.getOrElse {
            IntentDestination.NONE
        }
        when (intDest) {
            IntentDestination.PRACTICE -> findNavController(R.id.nav_container).navigate(R.id.action_global_practice)
            else -> Unit
        }
    }

    /**
     * Posting runs the change later on the bar's message queue, after the current work, with posts
     * applied in call order.
     */
    private fun updateBottomNavVisibility(visible: Boolean) = binding.bottomNavigation.apply {
        post {
            visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    private fun updateBackground(background: Drawable?) {
        // A null drawable clears the background.
        binding.mainBackground.background = background
    }

    private fun applyRequestedOrientation(orientation: Int) {
        // The value goes straight to requestedOrientation, which takes ActivityInfo
        // screen-orientation constants; a change may restart the activity.
        requestedOrientation = orientation
    }

    private fun onEvent(event: MainActivityViewModel.Event) {
        when (event) {
            is MainActivityViewModel.Event.ShowAchievementUnlockedDialog -> {
                val navController = (supportFragmentManager.findFragmentById(R.id.nav_container) as NavHostFragment)
                    .navController
                val bundle = Bundle()
                // The achievement is stored as Parcelable or Serializable, depending on what
                // AchievementListItem implements, and anything else throws; the key
                // "achievementListItem" must match the argument name the congrats destination
                // reads.
                if (Parcelable::class.java.isAssignableFrom(AchievementListItem::class.java)) {
                    bundle.putParcelable("achievementListItem", event.achievement as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(AchievementListItem::class.java)) {
                        throw UnsupportedOperationException(
                            AchievementListItem::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    bundle.putSerializable("achievementListItem", (event.achievement as Any) as Serializable)
                }
                navController.navigate(
                    R.id.action_global_congrats_nav,
                    bundle
                )
            }
        }
    }

    companion object {
        /**
         * Extra key read by navigateFromPush; intents opening this activity must use the same key.
         */
        const val PUSH_DESTINATION = "PUSH_DESTINATION"
    }
}
