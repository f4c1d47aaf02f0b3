/*
 * Robolectric tests that walk the subscriber account screens: activation by a sent code, login, a
 * password reset, an account bound to another device, and sign-out. Each test launches an
 * activity, fills its fields, presses its buttons and follows the activity it starts next, then
 * checks toasts, field errors, visibilities and the shared CacheManager.instance. The code a
 * screen sends is read back from OtpViewModel.otpModel before it is typed. Some tests first change
 * a row returned by row(...), which changes what the screens are answered. Presses go through tap,
 * which moves the clock on so the double-tap guard lets each one through.
 */
package com.app.medexaapp

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.app.medexaapp.StartTest.Companion.row
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.auth.LoginActivity
import com.app.medexaapp.ui.auth.block.BlockActivity
import com.app.medexaapp.ui.auth.otp.OtpActivity
import com.app.medexaapp.ui.auth.otp.OtpActivityReset
import com.app.medexaapp.ui.auth.otp.OtpViewModel
import com.app.medexaapp.ui.auth.signIn.LoginViewModel
import com.app.medexaapp.ui.auth.signIn.RegisterActivity
import com.app.medexaapp.ui.main.MainGuestActivity
import com.app.medexaapp.ui.main.MainHomeActivity
import com.app.medexaapp.ui.settings.SettingsFragment
import com.app.medexaapp.ui.splash.SplashScreen
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jaredrummler.materialspinner.MaterialSpinner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J3 activation, J4 login, J5 forgotten password, J18 sign-out of a subscriber. */
@RunWith(RobolectricTestRunner::class)
class AccountTest : AppTest() {
    // ---- J3: activation

    @Test
    fun firstUseActivatesTheAccountWithTheSentCodeAndOpensTheSubscriberHome() {
        // Here the guest home's Sign in button opens the activation screen. The login test sets
        // isLoginBefore first and gets LoginActivity from the same button.
        val register = fromGuestHomeSignIn() as RegisterActivity
        val otp = otpScreenFor(register, "01010000030")
        // sentCode waits for the answer and fails unless messageCode is 1 and the code has six
        // characters.
        val code = sentCode(otp)

        // A wrong code is refused.
        type(otp, R.id.otpField, if (code == "000000") "111111" else "000000")
        // If the sent code happens to be 000000, 111111 is typed instead, so the typed code always
        // differs. It is refused with a toast.
        assertEquals("The code entered is invalid", ShadowToast.getTextOfLatestToast())
        // No password dialog has opened yet.
        assertNull(ShadowDialog.getLatestDialog())

        // Typing the right code is enough to open the password dialog; no button is pressed.
        type(otp, R.id.otpField, code)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<EditText>(R.id.editTextTextPassword).setText("Karim#2025")
        // The confirmation differs by one character, so only the match check can refuse it.
        dialog.findViewById<EditText>(R.id.editTextTextPasswordConfirm).setText("Karim#2026")
        tap(dialog.findViewById(R.id.submitBtn))
        assertEquals("password does not match", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.editTextTextPasswordConfirm).setText("Karim#2025")
        tap(dialog.findViewById(R.id.submitBtn))

        // The next activity starts only after the answers arrive, so the test idles until one is
        // queued. Peeking leaves it in the queue for the assertion that follows.
        idleUntil { shadowOf(otp).peekNextStartedActivity() != null }
        assertEquals(MainHomeActivity::class.java.name, shadowOf(otp).nextStartedActivity.component!!.className)
        // Activation logs the account in and stores subscriber 94730 for this national number, the
        // number itself and the device id.
        val cache = CacheManager.instance
        assertTrue(cache.isLogin)
        assertTrue(cache.isLoginBefore)
        assertEquals("94730", cache.subsId)
        assertEquals("01010000030", cache.nationalID)
        assertEquals(DEVICE_ID, cache.deviceId)
        // The new account logs in with its password.
        val login = launch(LoginActivity::class.java)
        // logIn gives the class name of the screen it starts, or null when none starts.
        assertEquals(MainHomeActivity::class.java.name, logIn(login, "01010000030", "Karim#2025"))
    }

    @Test
    fun activationRefusesAMissingOrShortNumberAMissingNationalityAndAnUnknownNumber() {
        val register = launch(RegisterActivity::class.java)
        val phone = register.findViewById<EditText>(R.id.phoneField)
        // An empty number sets error_msg_two on the field.
        tap(register.findViewById(R.id.button))
        assertEquals(register.getString(R.string.error_msg_two), phone.error)
        // The error is cleared so the next assertion sees an error set by the second press.
        phone.error = null
        // Ten digits get the same error as an empty field; the next number, with eleven digits,
        // gets past this check.
        phone.setText("0101000003")
        tap(register.findViewById(R.id.button))
        assertEquals(register.getString(R.string.error_msg_two), phone.error)

        phone.setText("01010000099")
        tap(register.findViewById(R.id.button))
        // A well-formed number with no nationality chosen shows the textView25 warning instead of
        // calling the server.
        assertEquals(View.VISIBLE, register.findViewById<View>(R.id.textView25).visibility)

        chooseNationality(register)
        tap(register.findViewById(R.id.button))
        // With a nationality chosen, the unknown number reaches the server. The answer lands in
        // LoginViewModel.model as "No Data", the screen shows error_msg_one, hides its progress
        // bar and opens nothing.
        val answer = ViewModelProvider(register)[LoginViewModel::class.java].model
        idleUntil { answer.value != null }
        assertEquals("No Data", answer.value!!.messageText)
        assertEquals(register.getString(R.string.error_msg_one), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, register.findViewById<View>(R.id.progressBarLogin).visibility)
        assertNull(shadowOf(register).nextStartedActivity)
    }

    @Test
    fun aDependantNotEnabledByTheHeadOfFamilyOrWithoutAMobileGetsNoCode() {
        // 94713 is a dependant the head of family has not enabled; it has no mobile number yet.
        val noMobile = otpScreenFor(launch(RegisterActivity::class.java), "01010000013")
        // The code screen still opens, but for a subscriber without a mobile it shows
        // error_msg_three and hides the code field.
        assertEquals(noMobile.getString(R.string.error_msg_three), text(noMobile, R.id.textView3))
        assertEquals(View.GONE, noMobile.findViewById<View>(R.id.otpField).visibility)

        // Giving the subscriber a mobile moves the refusal on to no_enable, so the test tells the
        // two refusals apart.
        row("subscribers", 94713).addProperty("mobile", "0944111013")
        val notEnabled = otpScreenFor(launch(RegisterActivity::class.java), "01010000013")
        assertEquals(notEnabled.getString(R.string.no_enable), text(notEnabled, R.id.textView3))
        assertEquals(View.GONE, notEnabled.findViewById<View>(R.id.otpField).visibility)
        assertEquals(View.GONE, notEnabled.findViewById<View>(R.id.validate_button).visibility)
        // No code was asked for, so otpModel stays null.
        assertNull(ViewModelProvider(notEnabled)[OtpViewModel::class.java].otpModel.value)
    }

    @Test
    fun aCodeIsSentAtMostThreeTimesAMinuteApart() {
        val otp = otpScreenFor(launch(RegisterActivity::class.java), "01010000030")
        // The screen's own view model, so its LiveData gets every code the screen asks for.
        val sent = ViewModelProvider(otp)[OtpViewModel::class.java].otpModel
        val first = sentCode(otp)
        val resend = otp.findViewById<TextView>(R.id.resendCodeBtn)
        // While the first minute runs, the resend label starts with the timer text.
        assertTrue(resend.text.startsWith(otp.getString(R.string.timer_qr)))
        // Asking again while the minute runs sends no code: it says to wait.
        tap(resend)
        assertEquals(otp.getString(R.string.otp_timer), ShadowToast.getTextOfLatestToast())

        // One minute (60,000 ms) ends the wait, and the label goes back to resend_code.
        passTime(60_000)
        assertEquals(otp.getString(R.string.resend_code), resend.text.toString())
        tap(resend)
        // A resend is recognised by a messageText that differs from the first code.
        idleUntil { sent.value!!.messageText != first }
        val second = sent.value!!.messageText
        passTime(60_000)
        tap(resend)
        idleUntil { sent.value!!.messageText != second }
        // The third code was the last: the resend button goes.
        assertEquals(View.GONE, resend.visibility)
        // The third code still activates the account, and the password dialog opens.
        type(otp, R.id.otpField, sent.value!!.messageText!!)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        // On a later visit of the code screen no code is sent any more.
        val later = otpScreenFor(launch(RegisterActivity::class.java), "01010000030")
        val model = ViewModelProvider(later)[OtpViewModel::class.java]
        // The device check answer is the last thing the screen waits for, so the test holds off
        // its checks until then.
        idleUntil { model.responseCheckDeviceId.value != null }
        assertEquals(View.GONE, later.findViewById<View>(R.id.resendCodeBtn).visibility)
        assertNull(model.otpModel.value)
    }

    // ---- J4: login

    @Test
    fun afterAFirstUseSignInLogsInWithNationalNumberAndPassword() {
        // With isLoginBefore set, the guest home's Sign in opens LoginActivity.
        CacheManager.instance.isLoginBefore = true
        val login = fromGuestHomeSignIn() as LoginActivity
        assertEquals(MainHomeActivity::class.java.name, logIn(login, "01010000001", "Hof#2024"))
        assertTrue(CacheManager.instance.isLogin)
        assertEquals("94710", CacheManager.instance.subsId)
        // This number signs in as subscriber 94710, and the session is not a provider one.
        assertFalse(CacheManager.instance.isProvider)
    }

    @Test
    fun loginRefusesAWrongOrEmptyPasswordAndABadNumber() {
        val login = launch(LoginActivity::class.java)
        val phone = login.findViewById<EditText>(R.id.phoneField)
        tap(login.findViewById(R.id.button))
        // On the login screen an empty number gets a toast, not a field error.
        assertEquals(login.getString(R.string.error_msg_two), ShadowToast.getTextOfLatestToast())
        phone.setText("0101000000")
        tap(login.findViewById(R.id.button))
        // Ten digits get error_msg_four on the field, a message other than the one activation
        // uses.
        assertEquals(login.getString(R.string.error_msg_four), phone.error)

        phone.setText("01010000001")
        tap(login.findViewById(R.id.button))
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.textView25).visibility)
        // A good number with an empty password shows textView25 and sets
        // please_enter_your_password on the password field, whose id is linearLayout6.
        assertEquals(login.getString(R.string.please_enter_your_password), login.findViewById<EditText>(R.id.linearLayout6).error)

        // A wrong password starts no screen, shows error_msg_five and leaves the session logged
        // out.
        assertNull(logIn(login, "01010000001", "Hof#2023"))
        assertEquals(login.getString(R.string.error_msg_five), ShadowToast.getTextOfLatestToast())
        assertFalse(CacheManager.instance.isLogin)
    }

    @Test
    fun anAccountBoundToAnotherDeviceIsBlockedAndItsSignOutReturnsToTheGuestHome() {
        // The account was first used on another phone, which the server bound it to.
        row("accounts", 2).addProperty("device", "0a1b2c3d4e5f6a7b")
        val login = launch(LoginActivity::class.java)
        // The right password for the bound account opens BlockActivity, and no session is stored.
        assertEquals(BlockActivity::class.java.name, logIn(login, "01010000012", "Son#2024"))
        assertFalse(CacheManager.instance.isLogin)
        val block = next(login)
        tap(block.findViewById(R.id.signOutBtn))
        // Signing out from the block screen opens the guest home and closes the block screen.
        assertEquals(MainGuestActivity::class.java.name, shadowOf(block).nextStartedActivity.component!!.className)
        assertTrue(block.isFinishing)
    }

    // ---- J5: forgotten password

    @Test
    fun aForgottenPasswordIsReplacedAfterTheCodeAndOnlyTheNewOneLogsIn() {
        val login = launch(LoginActivity::class.java)
        val phone = login.findViewById<EditText>(R.id.phoneField)
        val forgot = login.findViewById<View>(R.id.forgetPassBtn)
        forgot.performClick()
        // With no number, Forgot password only asks for the national number.
        assertEquals(login.getString(R.string.national_no), ShadowToast.getTextOfLatestToast())
        phone.setText("0101000000")
        forgot.performClick()
        // With ten digits, the toast is error_msg_four.
        assertEquals(login.getString(R.string.error_msg_four), ShadowToast.getTextOfLatestToast())
        phone.setText("01010000001")
        forgot.performClick()
        // With a valid number, the reset code screen opens.
        val reset = next(login) as OtpActivityReset
        val code = sentCode(reset)

        type(reset, R.id.otpField, if (code == "000000") "111111" else "000000")
        // Unlike activation, this screen checks the code only when validate_button is pressed, and
        // it reports a wrong code in alertMsg instead of a toast.
        tap(reset.findViewById(R.id.validate_button))
        assertEquals(reset.getString(R.string.otp_invalid), text(reset, R.id.alertMsg))
        assertNull(ShadowDialog.getLatestDialog())
        type(reset, R.id.otpField, code)
        tap(reset.findViewById(R.id.validate_button))
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.editTextTextPassword).setText("Hof#2025")
        dialog.findViewById<EditText>(R.id.editTextTextPasswordConfirm).setText("Hof#2025")
        tap(dialog.findViewById(R.id.submitBtn))
        // The reset screen closes itself once the new password is stored.
        idleUntil { reset.isFinishing }
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast())

        // Back on the login screen.
        assertNull(logIn(login, "01010000001", "Hof#2024"))
        assertEquals(login.getString(R.string.error_msg_five), ShadowToast.getTextOfLatestToast())
        assertEquals(MainHomeActivity::class.java.name, logIn(login, "01010000001", "Hof#2025"))
    }

    // ---- J18: sign-out

    @Test
    fun signOutClearsTheCacheAndRestartsAtTheGuestHome() {
        val login = launch(LoginActivity::class.java)
        assertEquals(MainHomeActivity::class.java.name, logIn(login, "01010000001", "Hof#2024"))
        val home = next(login) as MainHomeActivity
        // Selecting the settings item, then idling the main looper, lets the fragment change run
        // before the settings fragment is read.
        home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.settingsFragment
        shadowOf(Looper.getMainLooper()).idle()
        val settings = currentFragment(home) as SettingsFragment
        val signOut = settings.requireView().findViewById<View>(R.id.signOutBtn2)
        assertEquals(View.VISIBLE, signOut.visibility)
        // Sign-out asks for confirmation first.
        signOut.performClick()
        // Cancel keeps the session.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancelBtn).performClick()
        assertTrue(CacheManager.instance.isLogin)
        signOut.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.submitBtn).performClick()

        val cache = CacheManager.instance
        assertFalse(cache.isLogin)
        // Sign-out resets the subscriber id to "-1" and the national number to "". isLoginBefore
        // stays true, which sends the next Sign in to the login screen.
        assertEquals("-1", cache.subsId)
        assertEquals("", cache.nationalID)
        assertTrue(cache.isLoginBefore)
        assertTrue(home.isFinishing)
        // The app restarts at the splash screen, which closes itself and opens the guest home.
        val splash = next(home)
        assertTrue(splash is SplashScreen)
        idleUntil { splash.isFinishing }
        assertTrue(next(splash) is MainGuestActivity)
    }

    // ---- helpers

    /** The launcher, its guest home, and the home's Sign in button: the screen that button opens. */
    private fun fromGuestHomeSignIn(): Activity {
        // The splash screen closes itself and then starts the guest home.
        val splash = launch(SplashScreen::class.java)
        idleUntil { splash.isFinishing }
        val home = next(splash)
        // The Sign in button lives in the guest home's current fragment, not in the activity's own
        // layout.
        currentFragment(home).requireView().findViewById<View>(R.id.signInBtn).performClick()
        return next(home)
    }

    /** Enters the number and a nationality on the activation screen and opens the code screen. */
    private fun otpScreenFor(register: Activity, nationalNo: String): OtpActivity {
        register.findViewById<EditText>(R.id.phoneField).setText(nationalNo)
        chooseNationality(register)
        tap(register.findViewById(R.id.button))
        // The code screen opens only after the server answers, so the test waits for it to be
        // queued.
        idleUntil { shadowOf(register).peekNextStartedActivity() != null }
        return next(register) as OtpActivity
    }

    private fun chooseNationality(register: Activity) {
        val spinner = register.findViewById<MaterialSpinner>(R.id.nationalitySpinner)
        // The list is opened first so its items exist, and then the first entry is clicked, with
        // no view and id 0.
        spinner.expand()
        spinner.listView.performItemClick(null, 0, 0)
    }

    /** The code Users/GetOTP sent for the screen (the server answers it in messageText, as an SMS would carry it). */
    private fun sentCode(screen: Activity): String {
        // The parameter is an Activity, so it is cast to reach the screen's own view model store,
        // the one the screen itself uses.
        val otp = ViewModelProvider(screen as androidx.lifecycle.ViewModelStoreOwner)[OtpViewModel::class.java].otpModel
        idleUntil { otp.value != null }
        assertEquals(1, otp.value!!.messageCode)
        return otp.value!!.messageText!!.also { assertEquals(6, it.length) }
    }

    private fun type(screen: Activity, id: Int, text: String) = screen.findViewById<EditText>(id).setText(text)

    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    /** A press of a button guarded against double taps (one a second): the clock moves on first. */
    private fun tap(v: View) {
        // A full second (1,000 ms) is the whole guard window, so every press lands after it.
        passTime(1000)
        v.performClick()
    }
}
