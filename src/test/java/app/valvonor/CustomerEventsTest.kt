/*
 * Runs the customer event flow end to end. A Play services package is installed before the App is
 * created, so the splash sends a token request. The test answers that request with token-9, and
 * the local server must then get a free-plan identify for customer token-9. Two onboarding
 * selections and stopping the activity must produce three events under that customer. A purchase
 * handed to PurchasesListener must then re-identify the customer as premium. After each test the
 * owned purchases and the opened activities are cleared, and the base class stops the Koin graph.
 */
package app.valvonor

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Message
import android.os.Messenger
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.ApplicationStage
import app.billing.BillingInteractor
import app.purchase.PurchasesListener
import app.remoteconfig.OnboardingStep
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.dalbeto.yogawl.AppTestSupport
import com.dalbeto.yogawl.LocalServerTest
import com.dalbeto.yogawl.presentation.onboard.buildOnBoard
import com.dalbeto.yogawl.presentation.onboard.closeOnBoard
import com.dalbeto.yogawl.presentation.onboard.container.IntentDestination
import com.dalbeto.yogawl.presentation.onboard.goTo
import com.dalbeto.yogawl.presentation.onboard.next
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.GoalsViewModel
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.textIcon.BodyTypeVM
import com.dalbeto.yogawl.presentation.onboard.startOnBoard
import com.dalbeto.yogawl.presentation.onboard.vm
import com.dalbeto.yogawl.presentation.onboard.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Customer events on a device with Play services: the push token it hands out
 * identifies the customer, and onboarding, the closed promo and a purchase reach the local server
 * under that customer.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CustomerEventsTest : LocalServerTest() {

    /** Play services is installed before the App starts, as on a device; the splash then asks it for the token. */
    @Before
    fun installPlayServices() {
        // The callback fires before App.onCreate, so the package is already installed when the App
        // and its splash start.
        ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback { app, stage ->
            if (stage == ApplicationStage.PRE_ON_CREATE) shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = "com.google.android.gms"
                requestedPermissions = arrayOf("com.google.android.c2dm.permission.SEND")
                requestedPermissionsFlags = intArrayOf(PackageInfo.REQUESTED_PERMISSION_GRANTED)
            })
        }
    }

    @After
    fun tearDown() {
        BillingClient.ownedPurchases.clear()
        closeOnBoard()
    }

    /** Answers FirebaseMessaging's token requests as Play services does, through their messenger. */
    private fun answerTokenRequests(token: String) {
        // A lambda rather than a list, so each call reads the broadcasts sent up to that moment.
        val requests = { shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.filter { it.action == "com.google.iid.TOKEN_REQUEST" } }
        waitFor { requests().isNotEmpty() }
        requests().forEach { request ->
            val reply = Intent("com.google.android.c2dm.intent.REGISTRATION")
                .putExtra("registration_id", request.getStringExtra("kid") + token)
            // The reply goes back through the Messenger the request carried, which is where the
            // requester waits for its answer.
            request.getParcelableExtra<Messenger>("google.messenger")!!.send(Message.obtain().apply { obj = reply })
        }
    }

    @Test
    fun theTokenIdentifiesTheCustomerWhoseOnboardingAndPurchaseAreSent() {
        // The path ends in the token, so the token itself serves as the customer identifier.
        val customer = "api/v1/customers/token-9"
        val server = AppTestSupport.server
        val onboarding = buildOnBoard().setup()
        answerTokenRequests("token-9")
        // The test waits for this first identify before it touches onboarding.
        waitFor { server.received(customer).any { "\"plan_name\":\"free\"" in it } }

        val a = onboarding.get()
        a.goTo(OnboardingStep.BodyType)
        // Index 2 is the third button, which is sent as onboard_targetbodytype_buttonthree_tap.
        a.vm<BodyTypeVM>().saveSelection(2)
        a.next()
        a.goTo(OnboardingStep.Goals)
        // Index 0 is the first goal, which is sent as onboard_goals_buttonone_tap.
        a.vm<GoalsViewModel>().updateSelection(0)
        a.next()
        // Pausing and stopping the activity leads to 5_min_closed, the third expected event.
        onboarding.pause().stop()
        waitFor { server.received("$customer/events").size == 3 }
        // Cuts each event name out of the JSON body as text: the part after "name":" up to the
        // next quote.
        val events = server.received("$customer/events").map { it.substringAfter("\"name\":\"").substringBefore('"') }
        // Each call goes out on its own coroutine, so the server may get them in another order.
        assertEquals(setOf("onboard_targetbodytype_buttonthree_tap", "onboard_goals_buttonone_tap", "5_min_closed"), events.toSet())

        val paywall = startOnBoard(IntentDestination.PAYWALL)
        val bought = Purchase("""{"orderId":"o1","purchaseToken":"t1","purchaseState":1,"productId":"year_1"}""", "")
        // Records the purchase as an owned subscription, so that subscription queries through the
        // BillingClient find it.
        BillingClient.ownedPurchases[BillingClient.SkuType.SUBS] = mutableListOf(bought)
        // Delivers the purchase as Play Billing would, with response code 0 (OK).
        PurchasesListener(paywall.scope.get<BillingInteractor>()).onPurchasesUpdated(BillingResult(0), listOf(bought))
        waitFor { server.received(customer).any { "\"plan_name\":\"premium\"" in it } }
    }
}
