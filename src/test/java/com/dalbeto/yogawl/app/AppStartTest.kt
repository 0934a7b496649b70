package com.dalbeto.yogawl.app

import com.adjust.sdk.Adjust
import com.dalbeto.yogawl.LocalServerTest
import com.dalbeto.yogawl.presentation.onboard.container.OnBoardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternal
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.error.InstanceCreationException
import org.koin.core.error.NoParameterFoundException
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.reflect.KClass

/**
 * The start: the manifest's App builds the whole Koin graph and runs its start duties,
 * then the launcher activity opens.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest : LocalServerTest() {

    @OptIn(KoinInternal::class)
    @Suppress("UNCHECKED_CAST")
    @Test
    fun startResolvesEveryRootDefinitionAndOpensOnboarding() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val koin = GlobalContext.get()
        val root = koin.scopeRegistry.scopeDefinitions.values.single { it.isRoot }
        root.definitions.forEach { definition ->
            try {
                koin.get<Any>(definition.primaryType as KClass<Any>, definition.qualifier, null)
            } catch (e: InstanceCreationException) {
                // A view model that takes call parameters (an id, a pose...) gets them from its screen.
                if (e.cause !is NoParameterFoundException) throw e
            }
        }
        Robolectric.buildActivity(OnBoardActivity::class.java).setup()
    }

    @Test
    fun firstLaunchIsTrackedOnlyOnTheFirstStart() {
        val tracked = Adjust.trackedEvents.size
        stopKoin()
        RuntimeEnvironment.getApplication().onCreate()
        // The second start sends applaunch alone.
        assertEquals(tracked + 1, Adjust.trackedEvents.size)
    }
}
