package com.app.medexaapp

import com.app.medexaapp.manager.CacheManager
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.koin.core.context.stopKoin
import stubserver.ReplacementServer

/**
 * Base of the Robolectric tests: the replacement server runs on one port for the whole test JVM,
 * with a fresh store for each test, and the app is pointed at it before App starts.
 */
abstract class AppTest {
    companion object {
        private var server: ReplacementServer? = null
        private var port = 0

        val current: ReplacementServer get() = server!!

        @JvmStatic
        @BeforeClass
        fun pointAppAtServer() {
            if (server == null) {
                server = ReplacementServer.start(0)
                port = server!!.port()
                System.setProperty("BASE_URL", "http://127.0.0.1:$port/MainAPI/")
                System.setProperty("BASE_URL_JAVA", "http://127.0.0.1:$port/CoreAppsAPI/resources/")
                System.setProperty("FIREBASE_DATABASE_URL", "http://127.0.0.1:$port/rtdb")
            }
        }
    }

    @Before
    fun freshStore() {
        server!!.stop()
        server = ReplacementServer.start(port)
    }

    @After
    fun stopApp() {
        stopKoin()
        // CacheManager is a process-wide singleton; the next test's App starts from empty preferences.
        CacheManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
    }
}
