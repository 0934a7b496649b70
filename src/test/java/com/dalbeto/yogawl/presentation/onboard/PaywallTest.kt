/*
 * Exercises the paywall side of onboarding: the product list and its selection, the purchase
 * launch, the promo timer, the gifts, the launcher shortcut and the redirect of a paying user.
 * Billing is observed through BillingClient.ownedPurchases and launchedFlows, which the tests fill
 * or read directly. The selected product is read from the SharedState object held in the
 * activity's scope.
 */
package com.dalbeto.yogawl.presentation.onboard

import android.content.pm.ShortcutManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.dalbeto.yogawl.presentation.main.MainActivity
import com.dalbeto.yogawl.presentation.onboard.container.IntentDestination
import com.dalbeto.yogawl.presentation.onboard.container.IntentReceiver
import com.dalbeto.yogawl.presentation.onboard.paywall.PayWallViewModel
import com.dalbeto.yogawl.presentation.onboard.paywall.promo.Promo3SubVM
import com.dalbeto.yogawl.presentation.onboard.paywall.promo.gifts.GiftsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From the launcher: paywall, promo timer, gifts, the promo shortcut, the paid hand-over. */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {

    @After
    fun tearDown() {
        // These collections are reached through the class itself, so they outlive a single test.
        // Clearing them keeps one test's purchases and launched flows out of the next.
        BillingClient.ownedPurchases.clear()
        BillingClient.launchedFlows.clear()
        closeOnBoard()
    }

    @Test
    fun paywallOffersThreeItemsAndContinueUnpaidStays() {
        val a = startOnBoard(IntentDestination.PAYWALL)
        assertEquals(OnBoardState.PAYWALL, a.viewModel.onBoardState)
        val paywall = a.vm<PayWallViewModel>()
        val sharedState = a.scope.get<SharedState>()
        // The selection arrives asynchronously, so it is awaited first. Then there must be three
        // products, with index 1, the yearly one, preselected.
        waitFor { sharedState.selectedSku != null }
        assertEquals(listOf("month_1", "year_1", "lifetime_1"), paywall.itemModels.map { it.skuDetails!!.sku })
        assertEquals(1, paywall.itemIndex)
        assertEquals("year_1", sharedState.selectedSku!!.sku)

        // Choosing index 2 must update the shared selection to the lifetime product.
        paywall.setIndex(2)
        waitFor { sharedState.selectedSku!!.sku == "lifetime_1" }
        assertEquals(2, paywall.itemIndex)

        // Continue must launch exactly one billing flow, for the selected product. With no
        // purchase completing, the activity stays on the paywall and does not move on to content.
        paywall.onContinueClicked()
        idle()
        assertEquals(listOf("lifetime_1"), BillingClient.launchedFlows.map { it.skuDetails!!.sku })
        assertEquals(OnBoardState.PAYWALL, a.viewModel.onBoardState)
        assertFalse(a.viewModel.navigateContent)
    }

    @Test
    fun promoTimerCountsDownAndSurvivesARestart() {
        val promo = startOnBoard(IntentDestination.PROMO).vm<Promo3SubVM>()
        // A fresh timer shows 59:59. After 3.5 s it has counted down three whole seconds, to
        // 59:56.
        assertEquals(59 to 59, promo.timerState.minutes to promo.timerState.seconds)
        idle(3500)
        assertEquals(59 to 56, promo.timerState.minutes to promo.timerState.seconds)

        // Moving the stored start back by 600 makes a restarted timer read 49 minutes, ten fewer.
        // So the start is taken from storage rather than reset, and 600 counts as seconds.
        storage.promoTimerStart -= 600
        val again = startOnBoard(IntentDestination.PROMO).vm<Promo3SubVM>()
        assertEquals(49, again.timerState.minutes)
    }

    @Test
    fun giftsSpinThreeTimesThenOpenThePromo() {
        val a = startOnBoard(IntentDestination.PROMO)
        val gifts = a.vm<GiftsViewModel>()
        // Each spin is given 7 s to finish. After three spins no tries remain, and the next click
        // opens the promo destination instead.
        repeat(3) {
            gifts.onClick()
            idle(7000)
        }
        assertEquals(0, gifts.tries)
        gifts.onClick()
        assertEquals(OnBoardState.EXACT_DESTINATION, a.viewModel.onBoardState)
        // customDest is read from the enum constant itself, so the chosen screen is held on that
        // single shared instance.
        assertEquals("Promo3Sub", OnBoardState.EXACT_DESTINATION.customDest)
    }

    @Test
    fun theSplashAddsThePromoShortcut() {
        val a = startOnBoard()
        // Starting onboarding must register exactly one dynamic shortcut, and its intent must
        // carry the PROMO destination name.
        val shortcut = a.getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts.single()
        assertEquals("promo", shortcut.id)
        assertEquals(IntentDestination.PROMO.name, shortcut.intent!!.getStringExtra(IntentReceiver.DESTINATION))
    }

    @Test
    fun aSubscriberWhoFinishedOnboardingGoesToMainActivity() {
        // A purchaseState of 1 is the billing library's purchased state; the signature is left
        // empty.
        BillingClient.ownedPurchases[BillingClient.SkuType.SUBS] = mutableListOf(
            Purchase("""{"orderId":"1","purchaseToken":"t","purchaseState":1,"productId":"year_1"}""", "")
        )
        // With an owned subscription and onboarding already finished, a full setup must finish
        // this activity and start MainActivity.
        storage.isOnBoardFinished = true
        val a = buildOnBoard().setup().get()
        waitFor { a.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }
}
