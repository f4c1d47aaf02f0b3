package com.app.medexaapp

import android.app.Activity
import android.content.ComponentName
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.main.MainGuestActivity
import com.app.medexaapp.ui.main.MainHomeActivity
import com.app.medexaapp.ui.splash.SplashScreen
import com.app.medexaapp.uiProvider.auth.LoginProviderActivity
import com.app.medexaapp.uiProvider.mainProvider.MainProviderActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.ReplacementServer
import java.time.Duration

/**
 * Base of the Robolectric tests: the replacement server runs on one port for the whole test JVM,
 * with a fresh store for each test, and the app is pointed at it before App starts.
 */
abstract class AppTest {
    companion object {
        private var server: ReplacementServer? = null
        private var port = 0

        val current: ReplacementServer get() = server!!
        const val DEVICE_ID = "5e1f0a2b3c4d5e6f"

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
        forgetCache()
        server!!.stop()
        server = ReplacementServer.start(port)
        val app = RuntimeEnvironment.getApplication()
        // Android binds Firebase sessions' service; Robolectric binds none unless told (without it the
        // sessions client fails on a background thread and Crashlytics' handler ends the test JVM).
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"), Messenger(Handler(Looper.getMainLooper())).binder
        )
        // Android starts the manifest's FirebaseInitProvider with the app; Robolectric does not.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.app.medexaapp.firebaseinitprovider")
        // A device has an ANDROID_ID; Robolectric's starts empty.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, DEVICE_ID)
    }

    /** Creates, starts and resumes the activity, as Android does when it is launched. */
    fun <T : Activity> launch(type: Class<T>): T = Robolectric.buildActivity(type).setup().get()

    /** Launches the activity that [from] started last, with its intent. */
    fun next(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("${from.javaClass.simpleName} started nothing")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Runs the main looper until [done] holds. Answers from the server arrive on other threads, so
     * this waits in real time too; the looper's clock moves on 100 ms a turn (delays, timers).
     */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Moves the clock on, running what the main looper has due by then (delays, timers). */
    fun passTime(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The page a main activity's bottom navigation shows: the fragment in its nav host. */
    fun currentFragment(activity: Activity): Fragment {
        val host = (activity as FragmentActivity).supportFragmentManager
            .findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments[0]
    }

    /** The text a TextView below [view] shows. */
    fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** The cache state the app's login leaves (LoginActivity) for [subsId], then the launcher, up to the subscriber home. */
    fun subscriberHome(subsId: String = "94710"): MainHomeActivity {
        CacheManager.instance.isLoginBefore = true
        CacheManager.instance.subsId = subsId
        CacheManager.instance.isLogin = true
        val splash = launch(SplashScreen::class.java)
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        return next(splash) as MainHomeActivity
    }

    /** From the launcher to the provider login screen, as the guest does: the guest home's provider button. */
    fun providerLogin(): LoginProviderActivity {
        val splash = launch(SplashScreen::class.java)
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val guest = next(splash) as MainGuestActivity
        currentFragment(guest).requireView().findViewById<View>(R.id.authProviderBtn).performClick()
        return next(guest) as LoginProviderActivity
    }

    /** Types the number and password into the subscriber's login screen and presses Sign in: the screen it opens, or null if none. */
    fun logIn(login: Activity, nationalNo: String, password: String): String? {
        login.findViewById<EditText>(R.id.phoneField).setText(nationalNo)
        login.findViewById<EditText>(R.id.linearLayout6).setText(password)
        val toast = ShadowToast.shownToastCount()
        passTime(1000)
        login.findViewById<View>(R.id.button).performClick()
        idleUntil { shadowOf(login).peekNextStartedActivity() != null || ShadowToast.shownToastCount() > toast }
        return shadowOf(login).peekNextStartedActivity()?.component?.className
    }

    /** Types [user] and [password] into the provider login screen and presses its button. */
    fun typeProviderLogin(login: LoginProviderActivity, user: String, password: String) {
        login.findViewById<EditText>(R.id.phoneField).setText(user)
        login.findViewById<EditText>(R.id.linearLayout6).setText(password)
        login.findViewById<View>(R.id.loginProviderBtn).performClick()
    }

    /**
     * The provider logs in on [login] (the provider login screen launched directly unless given,
     * e.g. [providerLogin]'s) and the provider home opens.
     */
    fun providerHome(
        user: String = "doctor1",
        password: String = "Doc#2024",
        login: LoginProviderActivity = launch(LoginProviderActivity::class.java),
    ): MainProviderActivity {
        typeProviderLogin(login, user, password)
        idleUntil { shadowOf(login).peekNextStartedActivity() != null }
        return next(login) as MainProviderActivity
    }

    @After
    fun stopApp() {
        stopKoin()
        FirebaseApp.clearInstancesForTest()
        forgetCache()
    }

    /**
     * CacheManager is a process-wide singleton; the next test's App starts from empty preferences.
     * A thread of the last test (the splash's push-token thread) may have made it again from that
     * test's preferences, so each test forgets it at its start too.
     */
    private fun forgetCache() =
        CacheManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
}
