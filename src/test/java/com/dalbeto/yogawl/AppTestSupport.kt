package com.dalbeto.yogawl

import localserver.LocalServer
import org.junit.BeforeClass

/**
 * The local server of stubs/server, started once for the test run; a test class touches it in
 * its @BeforeClass, before the App starts, so that NetworkModule reads its URL.
 */
object AppTestSupport {
    val server: LocalServer by lazy {
        LocalServer.start(0).also { System.setProperty("yogawl.server.url", it.url()) }
    }
}

/** A test class whose App talks to the local server: the server starts before the App does. */
abstract class LocalServerTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppTestSupport.server
        }
    }
}
