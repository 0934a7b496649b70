/*
 * Drives the app's FirebaseMessagingService directly. A RECEIVE intent carrying delivery extras
 * must post one notification on the Default channel, and tapping it must open OnBoardActivity at
 * PROMO. The local server must see a delivered event, and an opened event once the activity opens,
 * each with the delivery id and token. onNewToken must store the token and register the device.
 */
package com.dalbeto.yogawl.notifications

import android.app.NotificationManager
import android.content.Intent
import app.storage.PreferencesStorage
import com.dalbeto.yogawl.AppTestSupport
import com.dalbeto.yogawl.LocalServerTest
import com.dalbeto.yogawl.presentation.onboard.container.OnBoardActivity
import com.dalbeto.yogawl.presentation.onboard.OnBoardState
import com.dalbeto.yogawl.presentation.onboard.closeOnBoard
import com.dalbeto.yogawl.presentation.onboard.startOnBoard
import com.dalbeto.yogawl.presentation.onboard.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Push messages: a data message becomes a notification that opens the app at its
 * destination; a new token registers the device.
 */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest : LocalServerTest() {

    /**
     * Each test instance creates its own service, because JUnit builds a new instance for each
     * test.
     */
    private val service = Robolectric.setupService(FirebaseMessagingService::class.java)

    @After
    fun tearDown() {
        closeOnBoard()
    }

    @Test
    fun aDataMessagePostsItsNotificationAndTappingItOpensTheAppAtItsDestination() {
        // As Google Play services hands a message to the app's messaging service.
        service.handleIntent(
            Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("CIO-Delivery-ID", "d42")
                .putExtra("CIO-Delivery-Token", "tok42")
                .putExtra("destination", "PROMO")
        )

        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // single() also asserts that exactly one notification was posted.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Default", notification.channelId)
        // The PendingIntent's saved intent is the one a tap would launch.
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(OnBoardActivity::class.java.name, opens.component!!.className)
        assertEquals("PROMO", opens.getStringExtra("destination"))
        assertEquals("d42", opens.getStringExtra("CIO-Delivery-ID"))
        // Matches the event name inside the JSON body, for example "event":"delivered".
        val events = { event: String -> AppTestSupport.server.received("push/events").filter { "\"event\":\"$event\"" in it } }
        waitFor { events("delivered").any { "\"delivery_id\":\"d42\"" in it && "tok42" in it } }

        // Starting the activity with the tapped intent must show PROMO and report the open.
        assertEquals(OnBoardState.PROMO, startOnBoard(opens).viewModel.onBoardState)
        waitFor { events("opened").any { "\"delivery_id\":\"d42\"" in it && "tok42" in it } }
    }

    @Test
    fun aNewTokenIsStoredAndRegistersTheDevice() {
        service.onNewToken("device-token-7")

        assertEquals("device-token-7", GlobalContext.get().get<PreferencesStorage>().device)
        waitFor { AppTestSupport.server.received("api/v1/customers/").any { "device-token-7" in it && "android" in it } }
    }
}
