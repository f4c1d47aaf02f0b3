/*
 * Drives the provider home under Robolectric on a phone-sized configuration. Each test logs in
 * through AppTest's provider login helpers and waits for asynchronous work with idleUntil and
 * passTime. It then checks views, toasts, dialogs, the next started activity and the CacheManager
 * singleton. The private helpers read the claim list's attached RecyclerView children, the dialog
 * tagged "simple dialog" and the peeked start intent, so checks see only what was laid out or
 * launched. The SIC tests sign portal answers with a freshly generated RSA key pair to exercise
 * both the fragment's refusal and RSAVerificationBuilder's decrypt-and-verify path.
 */
package com.app.medexaapp

import android.app.Dialog
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.medexaapp.data.fcm.AppFireBaseMessagingService
import com.app.medexaapp.data.network.Resource
import com.app.medexaapp.data.network.RetrofitMangerCaller
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.uiProvider.builder.RSAVerificationBuilder
import com.app.medexaapp.uiProvider.home.ProviderHomeFragment
import com.app.medexaapp.uiProvider.home.ProviderHomeViewModel
import com.app.medexaapp.uiProvider.home.sicIntegration.lastCallTime
import com.app.medexaapp.uiProvider.home.url
import com.app.medexaapp.uiProvider.mainProvider.MainClaimActivity
import com.google.firebase.messaging.RemoteMessage
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.Signature
import java.security.interfaces.RSAPrivateCrtKey
import java.security.interfaces.RSAPublicKey
import java.util.Base64
import javax.crypto.Cipher

/** J20–J25: the provider logs in and works from the provider home (on a phone-sized screen). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ProviderHomeTest : AppTest() {

    /**
     * A getter rather than a stored value, so each read goes back to CacheManager.instance at the
     * moment of the assertion.
     */
    private val cache get() = CacheManager.instance

    /** The doctor's provider home (logged in from the guest home), with its claims loaded. */
    private fun doctorHome(): ProviderHomeFragment {
        // Claims load asynchronously, so the helper waits until at least one row is attached
        // before any caller looks a row up.
        val home = currentFragment(providerHome("doctor1", "Doc#2024", providerLogin())) as ProviderHomeFragment
        idleUntil { rows(home).isNotEmpty() }
        return home
    }

    /**
     * Only children the RecyclerView has attached are returned, so a row scrolled off-screen would
     * not appear in this list.
     */
    private fun rows(home: ProviderHomeFragment): List<View> {
        val rv = home.requireView().findViewById<RecyclerView>(R.id.rvClaimList)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /**
     * first throws NoSuchElementException when no attached row shows that visit number, so a
     * missing visit fails the test at the lookup itself.
     */
    private fun row(home: ProviderHomeFragment, vstNo: String) =
        rows(home).first { it.findViewById<TextView>(R.id.vstNo).text == vstNo }

    /**
     * Uses the fragment as the ViewModelStore owner, so this yields the fragment-scoped
     * ProviderHomeViewModel instance rather than a new one.
     */
    private fun viewModel(home: ProviderHomeFragment) = ViewModelProvider(home)[ProviderHomeViewModel::class.java]

    /** The text of the warning the provider home shows last, or null. */
    private fun warning(home: ProviderHomeFragment): String? =
        (home.childFragmentManager.findFragmentByTag("simple dialog") as DialogFragment?)
            ?.dialog?.findViewById<TextView>(R.id.msg)?.text?.toString()

    /**
     * peekNextStartedActivity does not consume the intent, so repeated calls keep returning the
     * same class name, or null while nothing has been started.
     */
    private fun started(activity: FragmentActivity) = shadowOf(activity).peekNextStartedActivity()?.component?.className

    /**
     * The text is set before the click so the click handler reads the typed ID; the button id
     * chooses which new-visit flow runs.
     */
    private fun typeMember(home: ProviderHomeFragment, subsID: String, button: Int) {
        home.requireView().findViewById<EditText>(R.id.subsIDFiled).setText(subsID)
        home.requireView().findViewById<View>(button).performClick()
    }

    @Test
    fun doctorLogsInFromTheGuestHomeAndTheProviderHomeOpens() {
        val main = providerHome("doctor1", "Doc#2024", providerLogin())
        assertTrue(currentFragment(main) is ProviderHomeFragment)
        // The !! makes the test fail with a NullPointerException if login left the role flags
        // unset.
        assertTrue(cache.isProvider!!)
        assertFalse(cache.isSecretary!!)
        assertEquals("501", cache.p_USER_ID)
    }

    @Test
    fun emptyFieldsAndAWrongPasswordAreRefusedAndTheSecretaryLogsIn() {
        val login = providerLogin()
        // An empty field is refused locally by setting that EditText's error, with no activity
        // started.
        typeProviderLogin(login, "", "Sec#2024")
        assertEquals(login.getString(R.string.username_required), login.findViewById<EditText>(R.id.phoneField).error)
        passTime(1_000)
        typeProviderLogin(login, "secretary1", "")
        assertEquals(login.getString(R.string.pass_required), login.findViewById<EditText>(R.id.linearLayout6).error)
        // Neither refused attempt may have launched anything.
        assertNull(shadowOf(login).peekNextStartedActivity())

        passTime(1_000)
        // A known username with the other account's password: the server refusal arrives as a
        // toast, and the activity is not left.
        typeProviderLogin(login, "secretary1", "Doc#2024")
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(login.getString(R.string.provider_login_fail), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(login).peekNextStartedActivity())

        passTime(1_000)
        // The same login activity is reused, so a refused attempt must not block a later valid
        // one.
        val main = providerHome("secretary1", "Sec#2024", login)
        assertTrue(currentFragment(main) is ProviderHomeFragment)
        assertTrue(cache.isSecretary!!)
    }

    @Test
    fun theHomeListsTheProvidersClaimsAndAClaimOpensItsVisit() {
        val home = doctorHome()
        // Provider 101 has visit 100001 (5001, claim 8001) of member 94710; 100002 is another provider's.
        assertEquals(listOf("100001"), rows(home).map { it.findViewById<TextView>(R.id.vstNo).text.toString() })
        assertEquals("94710", row(home, "100001").findViewById<TextView>(R.id.textView44).text.toString())

        // One click both launches MainClaimActivity and stores the visit's ids; ISVisit true with
        // ISNEWVISIT false marks reopening an existing visit.
        row(home, "100001").findViewById<View>(R.id.claimListCard).performClick()
        assertEquals(MainClaimActivity::class.java.name, started(home.requireActivity()))
        assertEquals("5001", cache.p_OL2VISITS_ID)
        assertEquals("8001", cache.p_OL2CLAIMS_ID)
        assertEquals("94710", cache.subsIdVST)
        assertTrue(cache.ISVisit!!)
        assertFalse(cache.ISNEWVISIT!!)
    }

    @Test
    fun deletingAnOpenVisitRemovesItAndASentVisitShowsTheError() {
        val home = doctorHome()
        val vm = viewModel(home)
        // The open visit is added through the view model directly, then the list is reloaded so a
        // second row appears. Its number is whatever the server assigns, found as the row that is
        // not 100001.
        vm.addVISIT("", "94711", "701", "31", "1", "12/01/2025", "1")
        idleUntil { vm.getAddVisitSingleLiveData().value is Resource.Success }
        vm.getClaimList()
        idleUntil { rows(home).size == 2 }
        val open = rows(home).map { it.findViewById<TextView>(R.id.vstNo).text.toString() }.first { it != "100001" }

        // Delete asks for confirmation first; the pause lets the dialog show before its confirm
        // button is pressed.
        row(home, open).findViewById<View>(R.id.deleteBtnCardClaim).performClick()
        passTime(1_000)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.submitClaimDeleteBtn).performClick()
        idleUntil { rows(home).size == 1 }
        assertEquals(home.getString(R.string.record_delete), ShadowToast.getTextOfLatestToast())
        // The confirmation dialog is dismissed once the delete succeeds.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // Visit 100001 was sent: the server refuses, the row stays.
        row(home, "100001").findViewById<View>(R.id.deleteBtnCardClaim).performClick()
        passTime(1_000)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.submitClaimDeleteBtn).performClick()
        // The wait targets this exact text because the earlier success toast stays the latest one
        // until the refusal arrives.
        idleUntil { ShadowToast.getTextOfLatestToast() == home.getString(R.string.delete_common_record_error) }
        assertEquals(listOf("100001"), rows(home).map { it.findViewById<TextView>(R.id.vstNo).text.toString() })
    }

    @Test
    fun theQrCarriesThePushTokenAndTheMembersScanOpensANewVisit() {
        val home = doctorHome()
        // The push token the QR is expected to carry; !! fails the test if none was stored.
        val token = cache.token!!
        home.requireView().findViewById<View>(R.id.qrCodeBtn).performClick()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        val qr = (dialog.findViewById<ImageView>(R.id.qrCodeImg).drawable as BitmapDrawable).bitmap
        // The bitmap's ARGB pixels go to ZXing, which binarizes them and decodes the QR text.
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val payload = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
        // The first character is a device flag and the rest is the token, the same split used when
        // the member scans below.
        assertEquals(token, payload.substring(1))

        passTime(1_000)
        // One second in, the countdown text contains 28. After thirty more seconds it reads the
        // expiry text and the dialog is dismissed.
        assertTrue(dialog.findViewById<TextView>(R.id.timer).text.contains("28"))
        passTime(30_000)
        assertEquals("Session Expired!!", dialog.findViewById<TextView>(R.id.timer).text.toString())
        assertFalse(dialog.isShowing)

        // The member's app scans the code (J7): the device type, then the token.
        var scanned = false
        // Plays the member's side: a leading '1' sends "android", any other character sends
        // "hawaii", and the callback only flags completion.
        RetrofitMangerCaller().initOpenVisit(payload.substring(1), "94710", if (payload[0] == '1') "android" else "hawaii").subscribe { scanned = true }
        idleUntil { scanned }
        // single() fails unless the server queued exactly one push for this token, which is then
        // delivered as a data message.
        val push = current.takePushes(token).single()
        val service = Robolectric.buildService(AppFireBaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("$token@fcm.googleapis.com").setData(push).build())
        // ISNEWVISIT true with ISVisit false is the reverse of reopening a listed claim.
        idleUntil { started(home.requireActivity()) != null }
        assertEquals(MainClaimActivity::class.java.name, started(home.requireActivity()))
        assertEquals("94710", cache.subsIdVST)
        assertTrue(cache.ISNEWVISIT!!)
        assertFalse(cache.ISVisit!!)
    }

    @Test
    fun aMemberIdIsCheckedAndAnUnknownIdIsRefused() {
        val home = doctorHome()
        // An empty ID is refused before any request is made.
        typeMember(home, "", R.id.newVisitUsingIdBtn)
        passTime(1_000)
        assertEquals(home.getString(R.string.subs_id_required), warning(home))

        passTime(6_000)
        typeMember(home, "99999", R.id.newVisitUsingIdBtn)
        // The server's "No Data" message is shown verbatim in the warning dialog.
        idleUntil { warning(home) == "No Data" }
        passTime(6_000)
        assertNull(started(home.requireActivity()))

        typeMember(home, "94710", R.id.newVisitUsingIdBtn)
        idleUntil { started(home.requireActivity()) != null }
        assertEquals(MainClaimActivity::class.java.name, started(home.requireActivity()))
        assertEquals("94710", cache.subsIdVST)
        assertTrue(cache.ISNEWVISIT!!)
        // After a successful open, the ID field is cleared for the next member.
        assertEquals("", home.requireView().findViewById<EditText>(R.id.subsIDFiled).text.toString())
    }

    @Test
    fun theOtpVariantOpensTheVisitOnlyWithTheCodeSentToTheMember() {
        val home = doctorHome()
        // The code field inside optView, which only becomes visible once a code has been sent.
        val otp = home.requireView().findViewById<EditText>(R.id.optViewFiled)
        typeMember(home, "99999", R.id.newVisitBtn)
        idleUntil { warning(home) == "No Data" }
        passTime(6_000)
        typeMember(home, "94713", R.id.newVisitBtn)
        // A member without a mobile number gets a warning, and the code panel stays hidden.
        idleUntil { warning(home) == "No mobile number on file" }
        assertEquals(View.GONE, home.requireView().findViewById<View>(R.id.optView).visibility)
        passTime(6_000)

        typeMember(home, "94710", R.id.newVisitBtn)
        idleUntil { home.requireView().findViewById<View>(R.id.optView).visibility == View.VISIBLE }
        // The sent code is read back from the view model's otpModel so the test can type it; !!
        // fails the test if none arrived.
        val sent = viewModel(home).otpModel.value!!.messageText!!

        // Picks a code that always differs from the sent one: 111111 when the sent code is 000000,
        // otherwise 000000.
        otp.setText(if (sent == "000000") "111111" else "000000")
        // No button is pressed, so entering the text alone triggers the check.
        passTime(100)
        assertEquals(home.getString(R.string.otp_invalid), warning(home))
        assertNull(started(home.requireActivity()))

        // The right code opens the new visit and hides the panel again.
        otp.setText(sent)
        idleUntil { started(home.requireActivity()) != null }
        assertEquals(MainClaimActivity::class.java.name, started(home.requireActivity()))
        assertEquals("94710", cache.subsIdVST)
        assertTrue(cache.ISNEWVISIT!!)
        assertEquals(View.GONE, home.requireView().findViewById<View>(R.id.optView).visibility)
    }

    /** A new visit by member ID for the SIC member 94720: the identity check answers SIC and the SIC warning shows. */
    private fun askForSicMember(home: ProviderHomeFragment) {
        passTime(1000)
        typeMember(home, "94720", R.id.newVisitUsingIdBtn)
        // The identity check's answer for this member raises a dialog, which is awaited before it
        // is confirmed.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    /**
     * The cast fails with ClassCastException if the latest dialog is not a platform AlertDialog;
     * the positive button confirms the SIC warning.
     */
    private fun confirmSicWarning() =
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()

    /** The portal's answer: the value encrypted with [pub], and its signature by [priv], both in the portal's Base64 form. */
    private fun portalData(text: String, pub: RSAPublicKey, priv: RSAPrivateCrtKey): Pair<String, String> {
        // The portal's alphabet replaces "+" with "-", "=" with "_" and "/" with "~", so "a+b/c="
        // becomes "a-b~c_".
        fun enc(b: ByteArray) = Base64.getEncoder().encodeToString(b).replace("+", "-").replace("=", "_").replace("/", "~")
        // PKCS#1 v1.5 padding caps the plaintext at the key size minus 11 bytes, which is 117
        // bytes for the 1024-bit key. The 54-character string below fits.
        val data = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.ENCRYPT_MODE, pub) }.doFinal(text.toByteArray())
        // The signature covers the ciphertext, not the plaintext, so the verifier must check it
        // before decrypting.
        val sign = Signature.getInstance("SHA1withRSA").apply { initSign(priv); update(data) }.sign()
        return enc(data) to enc(sign)
    }

    /**
     * toByteArray is big-endian two's complement, so a value with its top bit set gains a leading
     * zero byte. For example, 128 becomes 00 80, which encodes as "AIA=".
     */
    private fun b64(v: BigInteger) = Base64.getEncoder().encodeToString(v.toByteArray())

    @Test
    fun anExternallyInsuredMemberIsCheckedThroughTheSicPortal() {
        val home = doctorHome()
        askForSicMember(home)
        confirmSicWarning()
        val webView = home.requireView().findViewById<WebView>(R.id.webView)
        idleUntil { shadowOf(webView).lastLoadedUrl != null }
        // Confirming the warning makes the fragment load the SIC start address held in the
        // top-level url.
        assertEquals(url, shadowOf(webView).lastLoadedUrl)

        // The portal answers with signed data; the test can sign only with a key of its own, and the
        // fragment checks the signature against the app's embedded keys, so it refuses.
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()
        // The casts expose the modulus, exponents and CRT parts needed for b64 below.
        val pub = keys.public as RSAPublicKey
        val priv = keys.private as RSAPrivateCrtKey
        val own = "PRV_KEY=PRV-101&CARD_NO=SIC-778120&TIME_STAMP=20251201"
        val (data, sign) = portalData(own, pub, priv)
        // data and sign are already in the portal alphabet, so they go into the query string
        // unescaped.
        val answer = "https://sic.example/return?data=$data&sign=$sign"
        // A minimal request object, so the client's URL override can be called directly as if the
        // portal had redirected back.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(answer)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // true means the WebView does not load the answer itself; the client handles it.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request))
        passTime(100)
        assertEquals("Verification Failed, Please contact with customer service", warning(home))
        assertNull(started(home.requireActivity()))

        // RSAVerificationBuilder takes its keys: given the test's, it decrypts and checks the same
        // kind of data, and the server checks the card and provider codes in it against the member
        // and the provider (P_CHK_SIC_INTEGRATION, after the P_CALL_SIC_INTEGRATION above).
        var out: Triple<Boolean, String, String>? = null
        // Every key part is passed as Base64 of its BigInteger bytes, with pub.modulus in three
        // positions. build also takes the view model, the fragment, its binding, the answer URL,
        // provider code 101 and member 94720, and its callback receives the flag, the message and
        // the decrypted text.
        RSAVerificationBuilder(data, sign, b64(pub.modulus), b64(pub.modulus), b64(pub.publicExponent), b64(priv.privateExponent),
            b64(priv.primeP), b64(priv.primeQ), b64(priv.primeExponentP), b64(priv.primeExponentQ), b64(priv.crtCoefficient),
            b64(pub.modulus), webView).build(viewModel(home), home, home.binding, answer, "101", "94720") { ok, msg, dec -> out = Triple(ok, msg, dec) }
        idleUntil { out != null }
        // A full round trip: PASSED, and the exact plaintext that was encrypted.
        assertEquals(Triple(true, "PASSED", own), out)
    }

    @Test
    fun aSicMemberIsNotOpenedUncheckedWhenTheSicCallIsRepeatedOrFails() {
        val home = doctorHome()
        val webView = home.requireView().findViewById<WebView>(R.id.webView)
        // Clearing lastCallTime lets the first SIC call here proceed whatever earlier tests left
        // in it.
        lastCallTime = 0
        askForSicMember(home)
        confirmSicWarning()
        idleUntil { shadowOf(webView).lastLoadedUrl != null }

        // The same steps again within 3 s: the call is refused and nothing opens.
        askForSicMember(home)
        confirmSicWarning()
        passTime(1000)
        // The refused repeat must open nothing, even after a further second.
        assertNull(started(home.requireActivity()))

        // The call fails: the server is gone when the provider confirms.
        lastCallTime = 0
        askForSicMember(home)
        // The server is stopped after the warning appears but before it is confirmed, so only the
        // SIC call meets the dead server.
        current.stop()
        confirmSicWarning()
        // The progress bar leaving VISIBLE shows the failed call has finished before the test
        // checks that nothing opened.
        idleUntil { home.requireView().findViewById<View>(R.id.progressBar14).visibility != View.VISIBLE }
        passTime(1000)
        assertNull(started(home.requireActivity()))
    }
}
