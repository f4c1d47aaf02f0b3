/*
 * Exercises a signed-in subscriber's home. homeOf opens it for a given subscriber id and waits for
 * the card, rows reads the dependants list, and the tests tap card controls and the dialogs they
 * open. Scanning is driven by hand through the HMS chain of activities, with each result handed
 * back up in reverse order. Its effect is read as the pushes the test server recorded for the
 * scanned provider token. Enable and admin changes are checked on the checkbox, by toasts, by
 * reopening the home, and by what the changed dependant's activation then shows. The failure test
 * stops the server first, so the changes it then tries fail.
 */
package com.app.medexaapp

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.app.medexaapp.ui.auth.signIn.RegisterActivity
import com.app.medexaapp.ui.home.DefinedActivity
import com.app.medexaapp.ui.home.HomeFragment
import com.app.medexaapp.ui.main.MainHomeActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.huawei.hms.hmsscankit.ScanKitActivity
import com.jaredrummler.materialspinner.MaterialSpinner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J6–J10: the subscriber home of a logged-in member (card, scan, dependants and their rights). */
@RunWith(RobolectricTestRunner::class)
class SubscriberHomeTest : AppTest() {


    /** The subscriber home of [subsId] (the cache state the app's login leaves), up to the loaded card. */
    private fun homeOf(subsId: String): MainHomeActivity {
        val home = subscriberHome(subsId)
        // Text in the insurance number marks a rendered card, so later reads do not race the load.
        idleUntil { text(card(home), R.id.numInsurance).isNotEmpty() }
        return home
    }

    /**
     * The cast fails if the home's current tab is not the home fragment.
     */
    private fun homeFragment(home: MainHomeActivity) = currentFragment(home) as HomeFragment

    private fun card(home: MainHomeActivity): View = homeFragment(home).requireView()

    /** The dependants' rows once the list has come, by name. */
    private fun rows(home: MainHomeActivity, count: Int): Map<String, View> {
        val rv = card(home).findViewById<RecyclerView>(R.id.dependRv)
        // Waits for exactly count rows, so a list that is still empty or only partly bound is not
        // read.
        idleUntil { rv.childCount == count }
        // Keyed by the dependant's name; rows sharing a name would collapse into one, since
        // associateBy keeps the last.
        return (0 until rv.childCount).map { rv.getChildAt(it) }.associateBy { text(it, R.id.nameDepend) }
    }

    /** A finger's tap: the view is pressed while its click runs. */
    private fun tap(v: View) {
        // isPressed is true only while performClick runs and is cleared right after, so the view
        // sees a press during its click handler.
        v.isPressed = true
        v.performClick()
        v.isPressed = false
    }

    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    private fun warningShown(f: HomeFragment): String? {
        // null when the home fragment's child manager holds no dialog with that tag, so a missing
        // warning reads as null rather than failing.
        val d = f.childFragmentManager.findFragmentByTag("simple dialog") as DialogFragment? ?: return null
        return d.requireView().findViewById<TextView>(R.id.msg).text.toString()
    }

    /**
     * Camera and storage are granted together; without them the scan button leads to the
     * permission warning instead, as the no-permission test shows.
     */
    private fun grantCamera() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)

    /**
     * Without Play services the home starts the HMS scan path: DefinedActivity for its result, which runs
     * Scan Kit, which sends the camera's scan intent. The camera app answers that intent with [payload].
     */
    private fun scan(home: MainHomeActivity, payload: String) {
        // Idles first, so the home's pending start of DefinedActivity has been issued before the
        // queue is read.
        shadowOf(Looper.getMainLooper()).idle()
        var defined: Intent? = null
        // Drains every activity the home started for a result and keeps the last DefinedActivity
        // intent; if none was started, defined!! below throws.
        while (true) {
            val started = shadowOf(home).nextStartedActivityForResult ?: break
            if (started.intent.component?.className == DefinedActivity::class.java.name) defined = started.intent
        }
        // The chain is built by hand: DefinedActivity from the home's intent, Scan Kit from
        // DefinedActivity's request, and the camera intent from Scan Kit's.
        val definedScreen = Robolectric.buildActivity(DefinedActivity::class.java, defined!!).setup().get()
        val kitIntent = shadowOf(definedScreen).nextStartedActivityForResult.intent
        val kit = Robolectric.buildActivity(ScanKitActivity::class.java, kitIntent).setup().get()
        val camera = shadowOf(kit).nextStartedActivityForResult.intent
        assertEquals("com.google.zxing.client.android.SCAN", camera.action)
        // Results go back in reverse: the camera's SCAN_RESULT to Scan Kit, then Scan Kit's code
        // and intent to DefinedActivity, then DefinedActivity's to the home. Each step forwards
        // the result the step before it set, so the order cannot change.
        shadowOf(kit).receiveResult(camera, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", payload))
        shadowOf(definedScreen).receiveResult(kitIntent, shadowOf(kit).resultCode, shadowOf(kit).resultIntent)
        shadowOf(home).receiveResult(defined, shadowOf(definedScreen).resultCode, shadowOf(definedScreen).resultIntent)
    }

    private fun pushesTo(token: String): List<Map<String, String>> {
        var pushes: List<Map<String, String>> = emptyList()
        // Polls the server's pushes for the token until a non-empty list comes; the lambda keeps
        // it so the call returns that list.
        idleUntil { pushes = current.takePushes(token); pushes.isNotEmpty() }
        return pushes
    }

    @Test
    fun memberSeesTheCardWithBarcodeBadgesCoverageAndAds() {
        val home = homeOf("94710")
        val v = card(home)
        // Coverage and the ad fill in after the card, so both are waited for.
        idleUntil { text(v, R.id.coverd_txt).isNotEmpty() && text(v, R.id.adsTitleHome).isNotEmpty() }
        assertEquals("Ahmad Mahmoud Khalil", text(v, R.id.nameTxt))
        assertEquals("Ahmad Mahmoud Ali Khalil", text(v, R.id.fullName))
        assertEquals("01010000001", text(v, R.id.num_id))
        assertEquals("94710", text(v, R.id.numInsurance))
        // The head's policy number has his id in the middle and 0 last; a dependant's card puts
        // her own id last, as the 94712 case shows.
        assertEquals("12*94710*0", text(v, R.id.policyNoTxt).trim())
        assertEquals("2025-01-01 - 2030-12-31", text(v, R.id.date))
        assertEquals("1978-04-12", text(v, R.id.birthday))
        assertEquals("E-1042", text(v, R.id.emNo))
        assertEquals("Levant Insurance", text(v, R.id.insuranceCompanyName))
        // The head of family with VIP status shows both badges.
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.vipViews).visibility)
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.isHeadOf).visibility)
        assertEquals("In-network coverage - First degree - co-insurance 10%", text(v, R.id.coverd_txt))
        assertEquals("Free dental check-up at network clinics this month", text(v, R.id.adsTitleHome))
        // The barcode carries the subscriber id.
        val bitmap = (v.findViewById<ImageView>(R.id.barcodeImg).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        // The bitmap's pixels go through ZXing's luminance source and binarizer to a decoder,
        // which throws if it finds no code, so a blank image fails here.
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        assertEquals("94710", MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text)
        // Tapping the ads line opens its link.
        v.findViewById<View>(R.id.adsTitleHome).performClick()
        // The ad link is started through the application context, so it is read from the
        // application's shadow.
        val browser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("https://clinic-group.example/", browser.dataString)
    }

    @Test
    fun dependantCardHasNoBadges() {
        val v = card(homeOf("94712"))
        idleUntil { text(v, R.id.coverd_txt).isNotEmpty() }
        // For dependant 94712 the last field is 94712 itself, and the head-only badges and the
        // emNo field are hidden.
        assertEquals("12*94710*94712", text(v, R.id.policyNoTxt).trim())
        assertEquals(View.GONE, v.findViewById<View>(R.id.vipViews).visibility)
        assertEquals(View.GONE, v.findViewById<View>(R.id.isHeadOf).visibility)
        assertEquals(View.GONE, v.findViewById<View>(R.id.emNo).visibility)
    }

    @Test
    fun scanningAProviderCodeAsksTheProviderToOpenAVisitForTheMember() {
        val home = homeOf("94710")
        grantCamera()
        card(home).findViewById<View>(R.id.scanHomeBtn).performClick()
        // The test expects the push to go to the payload without its first character:
        // 1provider-token-1 reaches provider-token-1.
        scan(home, "1provider-token-1")
        val push = pushesTo("provider-token-1").single()
        // The push is the OpenVisit message that PushTest delivers to a provider, carrying the
        // scanning member's id.
        assertEquals("OpenVisit", push["key"])
        assertEquals("94710", push["subid"])
    }

    @Test
    fun scanningWithoutTheCameraPermissionShowsTheWarning() {
        val home = homeOf("94710")
        card(home).findViewById<View>(R.id.scanHomeBtn).performClick()
        // Without the grants the click shows the warning and asks only for the camera permission.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Camera permission is needed to scan the QR code", warningShown(homeFragment(home)))
        // The camera permission is asked for, and no scanner starts.
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(home).lastRequestedPermission.requestedPermissions.toList())
        // generateSequence drains every for-result start until null, so any DefinedActivity start
        // would appear in the list.
        val started = generateSequence { shadowOf(home).nextStartedActivityForResult }.map { it.intent.component?.className }.toList()
        assertFalse(DefinedActivity::class.java.name in started)
    }

    @Test
    fun headOfFamilyOpensADependantCardAndScansForThatDependant() {
        val home = homeOf("94710")
        val rows = rows(home, 3)
        // An enabled dependant uses the app herself: her card offers no scan.
        tap(rows.getValue("Rania Khaled Omar Haddad").findViewById(R.id.card))
        val rania = latestDialog()
        assertEquals(View.GONE, rania.findViewById<View>(R.id.scanQrCode2).visibility)
        // The coverage line fills in after the dialog opens, so the wait comes before dismiss.
        idleUntil { rania.findViewById<TextView>(R.id.coverd_txt).text.isNotEmpty() }
        rania.dismiss()

        // The dependant with id 94713 is not enabled; her dialog shows her card fields and
        // coverage.
        tap(rows.getValue("Lama Ahmad Mahmoud Khalil").findViewById(R.id.card))
        val d = latestDialog()
        idleUntil { d.findViewById<TextView>(R.id.coverd_txt).text.isNotEmpty() }
        assertEquals("Lama Ahmad Mahmoud Khalil", d.findViewById<TextView>(R.id.textView8).text.toString())
        assertEquals("01010000013", d.findViewById<TextView>(R.id.natNo).text.toString())
        assertEquals("94713", d.findViewById<TextView>(R.id.numInsurance).text.toString())
        assertEquals("12*94710*94713", d.findViewById<TextView>(R.id.fulNo).text.toString().trim())
        assertEquals("2012-11-08", d.findViewById<TextView>(R.id.birthdate).text.toString())
        assertEquals("Daughter", d.findViewById<TextView>(R.id.type).text.toString())
        assertEquals("In-network coverage - First degree - co-insurance 10%", d.findViewById<TextView>(R.id.coverd_txt).text.toString())
        // A dependant who is not enabled (cannot use the app) is scanned for from here.
        val scanBtn = d.findViewById<View>(R.id.scanQrCode2)
        assertEquals(View.VISIBLE, scanBtn.visibility)
        grantCamera()
        // Scanning from her dialog sends the OpenVisit push with her id 94713, not the head's
        // 94710.
        scanBtn.performClick()
        scan(home, "2provider-token-2")
        assertEquals("94713", pushesTo("provider-token-2").single()["subid"])
    }

    @Test
    fun adminDependantSeesTheFamilyReadOnlyAndAnOrdinaryDependantNone() {
        val admin = homeOf("94712")
        val rows = rows(admin, 3)
        // The admin dependant 94712 gets the same three rows but no enable checkbox, so the list
        // is read-only for her.
        assertEquals(setOf("Rania Khaled Omar Haddad", "Omar Ahmad Mahmoud Khalil", "Lama Ahmad Mahmoud Khalil"), rows.keys)
        assertNull(rows.values.first().findViewById<View>(R.id.enableBtn))
        tap(rows.getValue("Rania Khaled Omar Haddad").findViewById(R.id.card))
        val d = latestDialog()
        idleUntil { d.findViewById<TextView>(R.id.coverd_txt).text.isNotEmpty() }
        assertEquals("01010000011", d.findViewById<TextView>(R.id.natNo).text.toString())
        admin.finish()

        val ordinary = homeOf("94711")
        // After a second of test time an ordinary dependant's list still has no adapter, so no
        // family list is shown.
        passTime(1000)
        assertNull(card(ordinary).findViewById<RecyclerView>(R.id.dependRv).adapter)
    }

    /** J3's start for [nationalNo]: the activation screen, then what the OTP screen it opens says. */
    private fun activationOf(nationalNo: String): String {
        val register = launch(RegisterActivity::class.java)
        // Types the national number and picks the first nationality by expanding the spinner and
        // clicking position 0 of its list.
        register.findViewById<EditText>(R.id.phoneField).setText(nationalNo)
        val nationality = register.findViewById<MaterialSpinner>(R.id.nationalitySpinner)
        nationality.expand()
        nationality.listView.performItemClick(null, 0, 0)
        register.findViewById<View>(R.id.button).performClick()
        idleUntil { shadowOf(register).peekNextStartedActivity() != null }
        // The OTP screen is the register screen's next activity; its message text is returned.
        return next(register).findViewById<TextView>(R.id.textView3).text.toString()
    }

    private fun awaitToasts(count: Int, text: String) {
        // Toast counts add up within a test, so callers pass the running total: 1 after one
        // change, 2 after two.
        idleUntil { ShadowToast.shownToastCount() == count }
        assertEquals(text, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun headOfFamilyEnablesADependantWithAMobileNumberAndSheCanThenActivate() {
        val home = homeOf("94710")
        val lama = rows(home, 3).getValue("Lama Ahmad Mahmoud Khalil")
        val enable = lama.findViewById<CheckBox>(R.id.enableBtn)
        assertFalse(enable.isChecked)
        assertEquals(View.GONE, lama.findViewById<View>(R.id.AdminContainer).visibility)
        tap(enable)
        val d = latestDialog()
        val mobile = d.findViewById<EditText>(R.id.editTextTextPassword)
        // Too short a number is refused on the field, and the dialog stays.
        mobile.setText("09441")
        d.findViewById<Button>(R.id.submitBtn).performClick()
        assertEquals("Enter a mobile number of 10 to 14 digits", mobile.error.toString())
        assertTrue(d.isShowing)
        // Ten digits, the low end of the range in the error message, is accepted and closes the
        // dialog.
        mobile.setText("0944111013")
        d.findViewById<Button>(R.id.submitBtn).performClick()
        assertFalse(d.isShowing)
        awaitToasts(1, "Status changed")
        assertTrue(enable.isChecked)
        // Once enabled, the row shows the admin controls it hid before.
        assertEquals(View.VISIBLE, lama.findViewById<View>(R.id.AdminContainer).visibility)
        home.finish()

        // The server keeps it: her activation now sends a code to the number given.
        val otpScreen = activationOf("01010000013")
        assertTrue(otpScreen, otpScreen.startsWith("Enter the code sent to your mobile number") && otpScreen.endsWith("013"))
    }

    @Test
    fun cancellingTheEnableDialogLeavesTheDependantDisabled() {
        val home = homeOf("94710")
        val lama = rows(home, 3).getValue("Lama Ahmad Mahmoud Khalil")
        val enable = lama.findViewById<CheckBox>(R.id.enableBtn)
        tap(enable)
        // Cancel leaves the box unchecked on screen, and the reloaded home below shows the server
        // did not change it either.
        latestDialog().findViewById<Button>(R.id.cancelChangeStatusBtn).performClick()
        assertFalse(enable.isChecked)
        assertEquals(View.GONE, lama.findViewById<View>(R.id.AdminContainer).visibility)
        home.finish()
        assertFalse(rows(homeOf("94710"), 3).getValue("Lama Ahmad Mahmoud Khalil").findViewById<CheckBox>(R.id.enableBtn).isChecked)
    }

    @Test
    fun anEnableOrAdminChangeThatFailsPutsTheSwitchBackAndAFailedEnableSaysSo() {
        val home = homeOf("94710")
        val rows = rows(home, 3)
        // Stopping the test server makes the change requests below fail.
        current.stop()
        tap(rows.getValue("Lama Ahmad Mahmoud Khalil").findViewById(R.id.enableBtn))
        val d = latestDialog()
        d.findViewById<EditText>(R.id.editTextTextPassword).setText("0944111013")
        d.findViewById<Button>(R.id.submitBtn).performClick()
        idleUntil { ShadowToast.shownToastCount() == 1 }
        // One toast appears and it is not the success text; rows are looked up again inside the
        // wait so the current row view is read.
        assertTrue(ShadowToast.getTextOfLatestToast() != "Status changed")
        idleUntil { !rows(home, 3).getValue("Lama Ahmad Mahmoud Khalil").findViewById<CheckBox>(R.id.enableBtn).isChecked }

        // Another dependant's admin switch falls back the same way when its change fails.
        tap(rows(home, 3).getValue("Rania Khaled Omar Haddad").findViewById(R.id.makeAdminBtn))
        latestDialog().findViewById<Button>(R.id.submitBtn).performClick()
        idleUntil { !rows(home, 3).getValue("Rania Khaled Omar Haddad").findViewById<CheckBox>(R.id.makeAdminBtn).isChecked }
    }

    @Test
    fun headOfFamilyDisablesAnAdminDependantWhoCanNoLongerActivate() {
        val home = homeOf("94710")
        val rania = rows(home, 3).getValue("Rania Khaled Omar Haddad")
        val enable = rania.findViewById<CheckBox>(R.id.enableBtn)
        // This dependant starts enabled; disabling her hides her admin controls.
        assertTrue(enable.isChecked)
        tap(enable)
        latestDialog().findViewById<Button>(R.id.submitBtn).performClick()
        awaitToasts(1, "Status changed")
        assertFalse(enable.isChecked)
        assertEquals(View.GONE, rania.findViewById<View>(R.id.AdminContainer).visibility)
        home.finish()

        // Her activation then stops at the not-enabled message instead of an OTP screen.
        assertEquals("The head of family has not enabled your account yet", activationOf("01010000011"))
    }

    @Test
    fun headOfFamilyMakesAnEnabledDependantAdminOrRevokesItAndTheListKeepsIt() {
        val home = homeOf("94710")
        val rows = rows(home, 3)
        val rania = rows.getValue("Rania Khaled Omar Haddad").findViewById<CheckBox>(R.id.makeAdminBtn)
        val omar = rows.getValue("Omar Ahmad Mahmoud Khalil").findViewById<CheckBox>(R.id.makeAdminBtn)
        // One dependant starts without admin rights and the other with them; each tap flips one,
        // and the reloaded list keeps both changes.
        assertFalse(rania.isChecked)
        assertTrue(omar.isChecked)
        tap(rania)
        latestDialog().findViewById<Button>(R.id.submitBtn).performClick()
        awaitToasts(1, "Status changed")
        assertTrue(rania.isChecked)
        tap(omar)
        latestDialog().findViewById<Button>(R.id.submitBtn).performClick()
        // Second change in this test, so the running toast count is 2.
        awaitToasts(2, "Status changed")
        assertFalse(omar.isChecked)
        home.finish()

        val again = rows(homeOf("94710"), 3)
        assertTrue(again.getValue("Rania Khaled Omar Haddad").findViewById<CheckBox>(R.id.makeAdminBtn).isChecked)
        assertFalse(again.getValue("Omar Ahmad Mahmoud Khalil").findViewById<CheckBox>(R.id.makeAdminBtn).isChecked)
    }
}
