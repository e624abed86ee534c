package com.welvono.testing

import com.welvono.TravelApplication
import com.welvono.stubs.server.StubServer
import org.junit.BeforeClass

/**
 * The local replacement of the backend for the tests: started once, on a free port of this
 * machine, and named in the setting TravelApplication reads at start. Call start() from a test
 * class's @BeforeClass, which runs before Robolectric creates the application.
 */
object TestBackend {
    private var server: StubServer? = null

    @JvmStatic
    @Synchronized
    fun start(): StubServer = (server ?: StubServer.start().also { server = it }).also {
        System.setProperty(TravelApplication.BACKEND_URL_PROPERTY, it.baseUrl)
    }
}

/** A test class that runs against the local backend: it is started before the application. */
abstract class BackendTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }
}
