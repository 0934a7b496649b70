package com.dalbeto.yogawl

import localserver.LocalServer

/**
 * The local server of stubs/server, started once for the test run; a test class touches it in
 * its @BeforeClass, before the App starts, so that NetworkModule reads its URL.
 */
object AppTestSupport {
    val server: LocalServer by lazy {
        LocalServer.start(0).also { System.setProperty("yogawl.server.url", it.url()) }
    }
}
