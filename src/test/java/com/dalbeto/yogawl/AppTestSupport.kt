package com.dalbeto.yogawl

import localserver.LocalServer
import org.junit.After
import org.junit.BeforeClass
import org.koin.core.context.stopKoin

/**
 * The local server of stubs/server, started once for the test run; a test class touches it in
 * its @BeforeClass, before the App starts, so that NetworkModule reads its URL.
 */
object AppTestSupport {
    val server: LocalServer by lazy {
        LocalServer.start(0).also { System.setProperty("yogawl.server.url", it.url()) }
    }
}

/**
 * A test class whose App talks to the local server: the server starts before the App does, and
 * the Koin graph each test's App starts is stopped after the test.
 */
abstract class LocalServerTest {
    @After
    fun stopAppKoin() {
        stopKoin()
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppTestSupport.server
        }
    }
}
