/*
 * Seeds the stored identifier, device token and a past subscription before onboarding starts. It
 * then checks that the local server gets a free-plan identify and exactly one sub_cancel for
 * customer-7. A second start, after ValvoNorManager's static initialized flag is reset, must
 * identify the customer again but send no second sub_cancel.
 */
package app.valvonor

import com.dalbeto.yogawl.AppTestSupport
import com.dalbeto.yogawl.LocalServerTest
import com.dalbeto.yogawl.presentation.onboard.buildOnBoard
import com.dalbeto.yogawl.presentation.onboard.closeOnBoard
import com.dalbeto.yogawl.presentation.onboard.startOnBoard
import com.dalbeto.yogawl.presentation.onboard.storage
import com.dalbeto.yogawl.presentation.onboard.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Customer events: a customer whose subscription ended is identified as free, and sub_cancel goes out once. */
@RunWith(RobolectricTestRunner::class)
class SubCancelTest : LocalServerTest() {

    @After
    fun tearDown() {
        closeOnBoard()
    }

    @Test
    fun anEndedSubscriptionIsIdentifiedFreeAndSendsSubCancelOnce() {
        storage.identifier = "customer-7"
        storage.device = "token-7"
        storage.wasUserSubscribed = true
        val customer = "api/v1/customers/customer-7"
        val identified = { AppTestSupport.server.received(customer).count { "\"plan_name\":\"free\"" in it } }
        val cancels = { AppTestSupport.server.received("$customer/events").count { "\"sub_cancel\"" in it } }

        // The whole first start: setup, a wait for both calls, then a full teardown of the
        // activity.
        buildOnBoard().setup().apply { waitFor { identified() == 1 && cancels() == 1 } }.pause().stop().destroy()

        // A second start, in a new process, where ValvoNorManager starts anew.
        ValvoNorManager::class.java.getDeclaredField("initialized").apply { isAccessible = true }.set(null, false)
        startOnBoard()
        waitFor { identified() == 2 }
        // Gives a late second sub_cancel time to arrive before the count is checked.
        Thread.sleep(1_000)
        assertEquals(1, cancels())
    }
}
