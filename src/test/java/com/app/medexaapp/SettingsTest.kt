/*
 * Checks the settings tabs of the guest, subscriber and provider homes. Each test opens a settings
 * fragment through the bottom navigation and taps one of its rows. It then reads either the next
 * activity the home started or, for external links, the intent the application context started. A
 * language switch restarts the app at the splash, so switchLanguage follows that chain to the
 * rebuilt home, and the tests open settings again on it before checking the new labels, menu and
 * layout direction. The provider's settings are reached by logging in as a provider from the guest
 * home.
 */
package com.app.medexaapp

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.auth.LoginActivity
import com.app.medexaapp.ui.main.MainGuestActivity
import com.app.medexaapp.ui.main.MainHomeActivity
import com.app.medexaapp.ui.settings.SettingsFragment
import com.app.medexaapp.ui.settings.about.AboutActivity
import com.app.medexaapp.ui.settings.ourServices.OurServicesActivity
import com.app.medexaapp.ui.settings.policy.PolicyActivity
import com.app.medexaapp.ui.splash.SplashScreen
import com.app.medexaapp.uiProvider.mainProvider.MainProviderActivity
import com.app.medexaapp.uiProvider.providerSettings.SettingsProviderFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** J15 (language), J16 (support on WhatsApp) and J17 (company pages and external links) from Settings. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : AppTest() {

    /**
     * Captured when JUnit builds the test instance, which it does once per test method, so this is
     * the locale in place before that test ran.
     */
    private val deviceLocale = Locale.getDefault()

    /** The chosen language is the JVM's default locale; the next test starts on the device's. */
    @After
    fun deviceLanguage() = Locale.setDefault(deviceLocale)

    private val app get() = RuntimeEnvironment.getApplication()

    private fun guestHomeFrom(splash: SplashScreen): MainGuestActivity {
        // The splash starts its next screen after a delay; waiting on peek leaves the intent for
        // next to consume.
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        return next(splash) as MainGuestActivity
    }

    /** The settings tab of the home the launcher opens. */
    private fun settingsOf(home: AppCompatActivity): SettingsFragment {
        // The click goes to the menu item's view inside the BottomNavigationView, as a user's tap
        // would, and passTime lets the fragment switch finish before currentFragment reads it.
        home.findViewById<BottomNavigationView>(R.id.bottom_nav).findViewById<View>(R.id.settingsFragment).performClick()
        passTime(100)
        return currentFragment(home) as SettingsFragment
    }

    /**
     * A fresh splash launch ends at the guest home, as StartTest's fresh-install case shows, so
     * this is the guest's settings.
     */
    private fun settings() = settingsOf(guestHomeFrom(launch(SplashScreen::class.java)))

    private fun tap(f: SettingsFragment, id: Int) = f.requireView().findViewById<View>(id).performClick()

    /** What the app started last through its application context (external links). */
    private fun openedByApp(): Intent {
        // External links are started from the application context, not the activity, so the home's
        // shadow would not see them; the wait peeks, then nextStartedActivity removes the intent
        // so the next call sees only a later link.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    private fun languageTxt(f: SettingsFragment) = f.requireView().findViewById<TextView>(R.id.languageTxt).text.toString()

    private fun menuTitles(home: AppCompatActivity): List<String> {
        val menu = home.findViewById<BottomNavigationView>(R.id.bottom_nav).menu
        // One title per menu item in menu order, so comparing with a list also checks the order of
        // the tabs.
        return (0 until menu.size()).map { menu.getItem(it).title.toString() }
    }

    /** The label of a settings row. */
    private fun label(f: SettingsFragment, row: Int) = (f.requireView().findViewById<ViewGroup>(row).getChildAt(0) as TextView).text.toString()

    /** The message the login screen shows for a wrong password. */
    private fun wrongPasswordMessage(): String {
        // The assertion requires this login to fail before the latest toast is read, so the text
        // is the wrong-password message in the current language.
        assertNull(logIn(launch(LoginActivity::class.java), "01010000001", "Hof#2023"))
        return ShadowToast.getTextOfLatestToast()
    }

    /** Settings' language row; the app restarts at the splash, which opens the subscriber's home again. */
    private fun switchLanguage(f: SettingsFragment, lang: Int, code: String): MainHomeActivity {
        tap(f, R.id.languageBtn)
        // lang stores 1 for English and 2 for Arabic, as the two calls in the language test show.
        assertEquals(lang, CacheManager.instance.lang)
        // The settings' activity finishes, and the splash it starts carries the new locale in its
        // configuration.
        assertTrue(f.requireActivity().isFinishing)
        val splash = next(f.requireActivity()) as SplashScreen
        assertEquals(code, splash.resources.configuration.locales[0].language)
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        // The cached login is still in place, so the splash routes back to the subscriber home
        // rather than the guest one.
        return next(splash) as MainHomeActivity
    }

    @Test
    fun languageSwitchesToArabicAndBackEachTimeRestartingAtTheSplash() {
        var f = settingsOf(subscriberHome())
        // The row names the language a tap would switch to: Arabic while English is shown, and
        // English once Arabic is.
        assertEquals("عربي", languageTxt(f))

        var home = switchLanguage(f, 2, "ar")
        assertEquals(listOf("الرئيسية", "الشبكة", "بحث", "السجل الطبي", "الإعدادات"), menuTitles(home))
        // Arabic lays the window out right to left; the second switch restores left to right.
        assertEquals(View.LAYOUT_DIRECTION_RTL, home.window.decorView.layoutDirection)
        f = settingsOf(home)
        assertEquals("English", languageTxt(f))
        assertEquals("تسجيل الخروج", label(f, R.id.signOutBtn2))
        // The login screen's error follows the switch too, so the language applies beyond this
        // fragment.
        assertEquals("فشل تسجيل الدخول. تحقق من بياناتك وحاول مرة أخرى", wrongPasswordMessage())

        home = switchLanguage(f, 1, "en")
        assertEquals(listOf("Home", "Network", "Find", "Medical record", "Settings"), menuTitles(home))
        assertEquals(View.LAYOUT_DIRECTION_LTR, home.window.decorView.layoutDirection)
        f = settingsOf(home)
        assertEquals("عربي", languageTxt(f))
        assertEquals("Sign out", label(f, R.id.signOutBtn2))
        assertEquals("Login failed. Check your details and try again", wrongPasswordMessage())
    }

    @Test
    fun supportOpensWhatsAppAndTheDeviceChangeRequestCarriesThisDevice() {
        val f = settings()
        tap(f, R.id.supportBtn)
        // The support row opens the WhatsApp chat link through the application context.
        assertEquals(Uri.parse("https://wa.me/963944100200"), openedByApp().data)

        val serial = f.requireView().findViewById<TextView>(R.id.serialNumberTxt)
        assertEquals(DEVICE_ID, serial.text.toString())
        // Tapping the serial row opens the same chat with a prefilled text that mentions a new
        // device and ends with DEVICE_ID between asterisks.
        serial.performClick()
        val chat = openedByApp().data!!
        assertEquals("wa.me", chat.host)
        assertEquals("/963944100200", chat.path)
        assertTrue(chat.getQueryParameter("text")!!.contains("new device"))
        assertTrue(chat.getQueryParameter("text")!!.endsWith("*$DEVICE_ID*"))
    }

    @Test
    fun companyPagesAndExternalChannelsOpenFromSettings() {
        val f = settings()
        val home = f.requireActivity()

        // The fragment stays usable after each tap, so every page is taken from the home's started
        // intents in the order of the taps.
        tap(f, R.id.aboutBtn)
        val about = next(home) as AboutActivity
        assertTrue(about.findViewById<TextView>(R.id.textView24).text.startsWith("MEDEXA LAUNCHING"))
        tap(f, R.id.ourServices)
        val services = next(home) as OurServicesActivity
        assertTrue(services.findViewById<TextView>(R.id.textView24).text.startsWith("Medexa Services"))
        tap(f, R.id.privacyBtn)
        val policy = policyText(next(home))
        assertTrue(policy.startsWith("Privacy policy\n\nThis app collects only what it needs to work, and sends it to the insurer's server."))
        assertTrue(policy.contains("The push token of your device: to send you notifications."))

        // Website and Facebook links go out through the application context, like support.
        tap(f, R.id.websiteBtn)
        assertEquals(Uri.parse("https://company.example/"), openedByApp().data)
        tap(f, R.id.facebookBtn)
        assertEquals(Uri.parse("https://www.facebook.com/examplepage"), openedByApp().data)

        // Rate is not available yet and only shows a toast.
        tap(f, R.id.rateBtn)
        assertEquals("This feature will be available soon !", ShadowToast.getTextOfLatestToast())

        // The notifications row shows a toast and then opens the system's app details screen for
        // this package.
        tap(f, R.id.notificationBtn)
        assertEquals("You can change notifications in the app settings", ShadowToast.getTextOfLatestToast())
        val appSettings = shadowOf(home).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, appSettings.action)
        assertEquals(Uri.parse("package:com.app.medexaapp"), appSettings.data)

        // In Arabic, the privacy page of the guest's and the provider's settings shows the policy in Arabic.
        tap(f, R.id.languageBtn)
        // Tapping the language row from the guest's settings restarts at the splash; with no login
        // cached it opens the guest home again, now in Arabic.
        val arabic = settingsOf(guestHomeFrom(next(home) as SplashScreen))
        tap(arabic, R.id.privacyBtn)
        val arabicPolicy = "سياسة الخصوصية\n\nيجمع هذا التطبيق ما يحتاجه للعمل فقط، ويرسله إلى خادم شركة التأمين."
        assertTrue(policyText(next(arabic.requireActivity())).startsWith(arabicPolicy))
        // The stored language outlives the provider's login that follows, so the provider's
        // privacy page is in Arabic too.
        val provider = providerSettings()
        provider.requireView().findViewById<View>(R.id.privacyBtn).performClick()
        assertTrue(policyText(next(provider.requireActivity())).startsWith(arabicPolicy))
    }

    /**
     * The cast fails unless the started page is a PolicyActivity, so this also checks which screen
     * opened.
     */
    private fun policyText(page: Activity) = (page as PolicyActivity).findViewById<TextView>(R.id.textView24).text.toString()

    /** The provider's settings tab, after the provider logs in from the guest home. */
    private fun providerSettings(): SettingsProviderFragment {
        val main = providerHome(login = providerLogin())
        // Same menu-item click and wait as settingsOf, on the provider's settings item.
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).findViewById<View>(R.id.settingsProviderFragment).performClick()
        passTime(100)
        return currentFragment(main) as SettingsProviderFragment
    }

    @Test
    fun providerSettingsOpenSupportAndSwitchTheLanguage() {
        val f = providerSettings()
        val main = f.requireActivity()

        f.requireView().findViewById<View>(R.id.supportBtn).performClick()
        assertEquals(Uri.parse("https://wa.me/963944100200"), openedByApp().data)

        // The provider's settings start in English, so the language row names Arabic.
        assertEquals("عربي", f.requireView().findViewById<TextView>(R.id.languageTxt).text.toString())
        f.requireView().findViewById<View>(R.id.languageBtn).performClick()
        assertEquals(2, CacheManager.instance.lang)
        assertTrue(main.isFinishing)
        val splash = next(main) as SplashScreen
        assertEquals("ar", splash.resources.configuration.locales[0].language)
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        // The provider login left its cached flag, so the splash opens the provider home after the
        // restart.
        assertTrue(next(splash) is MainProviderActivity)
    }
}
