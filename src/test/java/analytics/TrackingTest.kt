package analytics

import app.chain.screenFor
import app.remoteconfig.OnboardingStep
import app.storage.PreferencesStorage
import com.adjust.sdk.Adjust
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Events against the token table the App loads at start: a known path sends its token, a path
 * the table lacks sends the noToken event with the keys looked up.
 */
@RunWith(RobolectricTestRunner::class)
class TrackingTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun continueOnAStepSendsItsTokenWithTheAnswer() {
        val storage = GlobalContext.get().get<PreferencesStorage>()
        screenFor(OnboardingStep.Height.name, storage).trackContinue()
        val event = Adjust.trackedEvents.last()
        assertEquals("fic0g6", event.eventToken)
        assertEquals("1 55 CM", event.callbackParameters["height"])
    }

    @Test
    fun aMissingTokenSendsTheNoTokenEventWithTheKeysLookedUp() {
        track { data.section("breathe").getString("tap") }
        val event = Adjust.trackedEvents.last()
        assertEquals("YOUR_ADJUST_EVENT_TOKEN", event.eventToken)
        assertEquals("[breathe]", event.callbackParameters["used keys"])
    }
}
