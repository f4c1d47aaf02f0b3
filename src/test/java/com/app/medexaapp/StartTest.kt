/*
 * Covers what the app does from launch. Each routing test starts SplashScreen, waits for it to
 * finish or start its next screen, and checks which home or update screen it chose. The choice is
 * driven by the lookups in the server's config and by the CacheManager login and provider flags.
 * routeFromSplash and guestHome wrap that launch-and-wait sequence, and the companion gives other
 * tests access to the server's config and store rows. The guest home tests then act on the guest
 * fragment's intro video and slider, its sign-in buttons and its bottom menu.
 */
package com.app.medexaapp

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.VideoView
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.auth.ForceUpdateActivity
import com.app.medexaapp.ui.auth.LoginActivity
import com.app.medexaapp.ui.auth.signIn.RegisterActivity
import com.app.medexaapp.ui.find.hmsMap.ui.HmsMapsFragment
import com.app.medexaapp.ui.main.MainGuestActivity
import com.app.medexaapp.ui.main.MainHomeActivity
import com.app.medexaapp.ui.network.NetworkFragment
import com.app.medexaapp.ui.settings.SettingsFragment
import com.app.medexaapp.ui.splash.SplashScreen
import com.app.medexaapp.uiProvider.auth.LoginProviderActivity
import com.app.medexaapp.uiProvider.mainProvider.MainProviderActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J1: the launcher routes by the server's lookups and the cached flags. J2: the guest home. */
@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {
    @Test
    fun freshInstallOpensTheGuestHomeAfterTheSplash() {
        val splash = launch(SplashScreen::class.java)
        passTime(100)
        // The wait ends on whichever comes first, the splash finishing or starting another
        // activity, since either means the route is decided.
        idleUntil { splash.isFinishing || shadowOf(splash).peekNextStartedActivity() != null }
        val home = next(splash)
        assertTrue(home is MainGuestActivity)
    }

    @Test
    fun cachedFlagsOpenTheSubscriberOrTheProviderHome() {
        CacheManager.instance.isLogin = true
        // A cached login alone is enough for the splash to open the subscriber home.
        assertEquals(MainHomeActivity::class.java.name, routeFromSplash())
        // The provider flag wins over the subscriber's.
        CacheManager.instance.isProvider = true
        // isLogin is still true here, so both flags are set when the provider home is chosen.
        assertEquals(MainProviderActivity::class.java.name, routeFromSplash())
    }

    @Test
    fun anotherVersionOrAForcedUpdateOpensTheUpdateScreen() {
        // addProperty replaces any earlier value of the key, so the splash's version check reads
        // the value set here.
        lookups().addProperty("version", "1.0.0.1017")
        val splash = launch(SplashScreen::class.java)
        idleUntil { splash.isFinishing }
        val update = next(splash)
        assertTrue(update is ForceUpdateActivity)
        // Its update button only says so and closes the app.
        update.findViewById<Button>(R.id.button3).performClick()
        assertTrue(ShadowToast.getTextOfLatestToast().contains("available soon"))
        assertTrue(update.isFinishing)

        // With the version set back, only isForceUpdate being true can route this second launch to
        // the update screen.
        lookups().addProperty("version", "1.0.0.1016")
        lookups().addProperty("isForceUpdate", "true")
        val again = launch(SplashScreen::class.java)
        idleUntil { again.isFinishing }
        // Read from the splash's shadow directly, so only the target class is checked.
        assertEquals(ForceUpdateActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun offlineRoutesAtOnceByTheCachedFlagsWithoutTheVersionCheck() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the splash decides within launch, and the isForceUpdate flag set
        // below does not stop it from opening the cached home.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        lookups().addProperty("isForceUpdate", "true")
        CacheManager.instance.isLogin = true
        val splash = launch(SplashScreen::class.java)
        // No idle step: the splash is already finishing when launch returns.
        assertTrue(splash.isFinishing)
        assertEquals(MainHomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun guestHomeShowsTheSliderOnceTheVideoEnds() {
        val home = guestHome()
        val fragment = currentFragment(home)
        val video = fragment.requireView().findViewById<VideoView>(R.id.simpleVideoView)
        val slider = fragment.requireView().findViewById<View>(R.id.image_slider)
        assertEquals(View.VISIBLE, video.visibility)
        assertEquals(View.GONE, slider.visibility)
        // The video is the app's own raw resource.
        val uri = Uri.parse(shadowOf(video).videoURIString)
        // A resource URI whose authority is the app's package and whose last segment is the
        // numeric id of R.raw.subs.
        assertEquals(home.packageName, uri.authority)
        assertEquals(R.raw.subs.toString(), uri.lastPathSegment)

        // The test calls the completion listener itself with a null player; the swap from video to
        // slider happens in that call.
        shadowOf(video).onCompletionListener.onCompletion(null)
        assertEquals(View.VISIBLE, slider.visibility)
        assertEquals(View.GONE, video.visibility)
    }

    @Test
    fun guestSignInOpensActivationFirstThenLoginAndTheProviderButtonOpensProviderLogin() {
        val home = guestHome()
        val view = currentFragment(home).requireView()
        view.findViewById<View>(R.id.signInBtn).performClick()
        // With no earlier use recorded, sign-in starts the activation screen.
        assertEquals(RegisterActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        view.findViewById<View>(R.id.authProviderBtn).performClick()
        assertEquals(LoginProviderActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        // After a first use (an account activated or signed in on this install).
        CacheManager.instance.isLoginBefore = true
        // Once isLoginBefore is set, the same button goes to the login screen instead.
        view.findViewById<View>(R.id.signInBtn).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun guestBottomMenuOpensTheNetworkMapAndSettings() {
        val app = RuntimeEnvironment.getApplication()
        // Location is granted and GPS enabled before the home is created, so the tabs open with
        // location already available.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val home = guestHome()
        val menu = home.findViewById<BottomNavigationView>(R.id.bottom_nav)
        // Setting selectedItemId acts like choosing that item; idling the main looper lets the
        // fragment switch complete before currentFragment is read.
        menu.selectedItemId = R.id.networkFragment
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(currentFragment(home) is NetworkFragment)
        menu.selectedItemId = R.id.FindFragment
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(currentFragment(home) is HmsMapsFragment)
        menu.selectedItemId = R.id.settingsFragment
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(currentFragment(home) is SettingsFragment)
    }

    /** Launches the splash screen and returns the class name of the home it opens after its delay. */
    private fun routeFromSplash(): String {
        val splash = launch(SplashScreen::class.java)
        idleUntil { splash.isFinishing }
        val intent = shadowOf(splash).nextStartedActivity
        // nextStartedActivity removes each intent it returns, so a null second call proves the
        // splash started exactly one screen.
        assertNull(shadowOf(splash).nextStartedActivity)
        return intent.component!!.className
    }

    private fun guestHome(): Activity {
        val splash = launch(SplashScreen::class.java)
        idleUntil { splash.isFinishing }
        // also returns the activity unchanged while asserting it is the guest home.
        return next(splash).also { assertTrue(it is MainGuestActivity) }
    }

    companion object {
        /** The start-up lookups the server answers Users/GetLookUps with (config.json "lookups"). */
        fun lookups(): JsonObject = current.config("lookups")

        /** A row of a table of the server's store (seed members.json...) by its id. */
        fun row(table: String, id: Long): JsonObject = current.table(table).first { it.get("id").asLong == id }
    }
}
