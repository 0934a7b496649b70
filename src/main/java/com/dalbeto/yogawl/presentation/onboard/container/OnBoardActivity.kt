/*
 * Runs onboarding in a Compose activity. It crossfades between splash, onboarding pages, paywall,
 * promo or one named destination, chosen by the view model's onBoardState. Screens are looked up
 * in navigationMap, and their view models are resolved from this activity's Koin scope. Flags on
 * the view model decide when to leave: navigateContent opens MainActivity, and exit only finishes.
 * Events observed in onCreate start billing or create a shortcut.
 */
package com.dalbeto.yogawl.presentation.onboard.container

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.animation.Crossfade
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.main.MainActivity
import com.dalbeto.yogawl.presentation.onboard.Event
import com.dalbeto.yogawl.presentation.onboard.OnBoardState
import com.dalbeto.yogawl.presentation.onboard.compose.navigationMap
import com.dalbeto.yogawl.presentation.onboard.compose.YogaSurface
import com.dalbeto.yogawl.presentation.onboard.screens.SplashScreen
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.SplashViewModel
import kotlinx.coroutines.delay
import org.koin.androidx.scope.ScopeActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnBoardActivity : ScopeActivity() {
    val viewModel by viewModel<OnBoardViewModel>()
    val splashVM by viewModel<SplashViewModel>()
    private val shortcutManager = PromoShortcutManager(this)

    // Each destination screen gets its view model resolved from the Koin scope of this activity
    @Composable
    private fun Destination(index: Int) {
        // The view model turns the page index into a navigationMap key; a key with no entry
        // renders nothing instead of throwing.
        val wrapper = navigationMap[viewModel.getDestinationByIndex(index)] ?: return
        wrapper.invoke { getViewModel(clazz = it) }
    }

    @Composable
    private fun Destination(name: String) {
        val wrapper = navigationMap[name] ?: return
        wrapper.invoke { getViewModel(clazz = it) }
    }

    /**
     * Sets the lock for 500 ms on every page change except a move to index 0; moving from page 1
     * to 2, for example, locks it for half a second.
     */
    suspend fun lockAnimation() {
        if (viewModel.screenIndex == 0) return
        viewModel.lockAnimation = true
        delay(500)
        viewModel.lockAnimation = false
    }

    private fun navigateContent() {
        // Removes the promo shortcut, then opens MainActivity in a new task over home, passing the
        // destination name under "PUSH_DESTINATION". It finishes so that Back cannot return here.
        shortcutManager.deleteShortcutPromo()
        val intent = Intent(this@OnBoardActivity, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME
        intent.putExtra("PUSH_DESTINATION", viewModel.intentDestination.name)
        startActivity(intent)
        finish()
    }

    /**
     * super is not called, so Back never finishes the activity by default; the view model alone
     * decides what happens.
     */
    override fun onBackPressed() {
        viewModel.back()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        IntentReceiver(this).receiveIntent()

        setContent {
            YogaSurface(
                color = if (viewModel.isSplashVisible) Color.White else LocalContentColor.current
            ) {
                // Keyed on screenIndex, so each index change cancels a running effect and starts a
                // new delay.
                LaunchedEffect(key1 = viewModel.screenIndex) {
                    lockAnimation()
                }
                Crossfade(targetState = viewModel.onBoardState) {
                    when(it) {
                        OnBoardState.SPLASH -> {
                            SplashScreen(splashVM)
                        }
                        OnBoardState.SCREENS -> {
                            OnBoard(viewModel) {index ->
                                Destination(index)
                            }
                        }
                        OnBoardState.PAYWALL -> {
                            Destination(viewModel.payWallName)
                        }
                        OnBoardState.PROMO -> {
                            Destination(viewModel.promoName)
                        }
                        OnBoardState.EXACT_DESTINATION -> {
                            // Here the destination name is carried by the state value itself, not
                            // read from the view model.
                            Destination(it.customDest)
                        }
                        else -> {}
                    }
                }
            }
            // These checks run during composition, so they fire on any recomposition while a flag
            // is set.
            if(viewModel.navigateContent) navigateContent()
            if(viewModel.exit) finish()
        }

        viewModel.event.observe(this) { event ->
            if (event == Event.LAUNCH_BILLING_FLOW) {
                viewModel.launchBillingFlow(this)
            }

            if (event == Event.REMOVE_SPLASH) {
                // The shortcut is created only after the splash is removed, using the view model's
                // enabled flag and text.
                shortcutManager.createShortcut(viewModel.isShortcutEnabled, viewModel.shortcutText)
            }
        }

        // Notification channels exist only from API 26; other versions skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = resources.getString(R.string.app_name)
            val channel = NotificationChannel("Default",name, NotificationManager.IMPORTANCE_DEFAULT)
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, including the one after navigateContent finishes the activity.
        viewModel.sendPromoEvent()
    }

    fun setIntentDestination(destination: IntentDestination) {
        // navigateContent later sends this destination's name to MainActivity.
        viewModel.intentDestination = destination
    }
}
