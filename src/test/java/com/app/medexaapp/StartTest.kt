package com.app.medexaapp

import com.app.medexaapp.ui.main.MainGuestActivity
import com.app.medexaapp.ui.splash.SplashScreen
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J1: the launcher routes by the server's lookups and the cached flags. */
@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {
    @Test
    fun freshInstallOpensTheGuestHomeAfterTheSplash() {
        val splash = launch(SplashScreen::class.java)
        passTime(100)
        idleUntil { splash.isFinishing || shadowOf(splash).peekNextStartedActivity() != null }
        val home = next(splash)
        assertTrue(home is MainGuestActivity)
    }
}
