/*
 * Robolectric UI tests that drive the provider's visit wizard in MainClaimActivity through its
 * four steps: opening a visit, adding diagnoses, pricing claim lines, attaching a camera picture,
 * and sending. Each test logs in through the provider home and opens or reuses a visit. It works
 * the steps through the navigation host inside VisitFragment, then checks both the screens and the
 * fake server's tables held in `current`. CacheManager.instance carries the visit id and status
 * between steps, and the helpers read them back. A diagnosis is added before a claim line in each
 * test that needs one, because every saved line references a diagnosis.
 */
package com.app.medexaapp

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.app.medexaapp.data.common.Constants
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.uiProvider.claimDetails.ui.ClaimDetailsFragment
import com.app.medexaapp.uiProvider.dialog.SearchClaimDTLDialogFragment
import com.app.medexaapp.uiProvider.dialog.SearchICDDialogFragment
import com.app.medexaapp.uiProvider.dialog.ToastDialogFragment
import com.app.medexaapp.uiProvider.home.ProviderHomeFragment
import com.app.medexaapp.uiProvider.icd.ICDFragment
import com.app.medexaapp.uiProvider.mainProvider.MainClaimActivity
import com.app.medexaapp.uiProvider.mainProvider.MainProviderActivity
import com.app.medexaapp.uiProvider.openVisit.OpenVisitFragment
import com.app.medexaapp.uiProvider.send.SendFragment
import com.app.medexaapp.uiProvider.visit.VisitFragment
import com.jaredrummler.materialspinner.MaterialSpinner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** J26–J30: the provider's visit wizard in MainClaimActivity, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class VisitWizardTest : AppTest() {

    @Test
    fun j26_newVisitWithASearchedDoctorIsSavedAndListed() {
        // newVisitFor logs in with the default doctor account and opens a new visit by member id
        // from the provider home.
        val claim = newVisitFor("94710")
        val open = step<OpenVisitFragment>(claim)
        val v = open.requireView()
        // The assertions below read these fields, so the condition covers the member name, the
        // default doctor and the items of both spinners.
        idleUntil { text(v, R.id.nameTxt).isNotEmpty() && text(v, R.id.doctorData).isNotEmpty() && spinnerReady(v) }
        assertEquals("Ahmad Mahmoud Ali Khalil", text(v, R.id.nameTxt))
        assertEquals("12*94710*0 ", text(v, R.id.policyNoTxt))
        assertEquals("Dr. Samer Haddad", text(v, R.id.doctorData))

        // The doctor dialog pages the provider's doctors; a search narrows it.
        click(v.findViewById(R.id.doctorData))
        val dialog = ShadowDialog.getLatestDialog()
        // type writes into the first child of the floating search view, which it casts to an
        // EditText.
        type(dialog.findViewById(R.id.floating_search_view), "Lina")
        val doctors = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        // Requiring exactly one item shows that the search narrowed the list, not just that this
        // doctor appears on the first page.
        idleUntil { doctors.adapter!!.itemCount == 1 && row(doctors, R.id.doctorName, "Dr. Lina Khoury") != null }
        click(row(doctors, R.id.doctorName, "Dr. Lina Khoury")!!.findViewById(R.id.mpItemCard))
        assertEquals("Dr. Lina Khoury", text(v, R.id.doctorData))
        assertFalse(dialog.isShowing)

        // Save is tried first with no number type picked, then with a type but no number. Each
        // refusal is read and closed through message before the next attempt.
        click(v.findViewById(R.id.saveBtn))
        assertEquals(open.getString(R.string.open_visit_format_error), message(open))
        pick(v.findViewById(R.id.visitNumberType), "Form Number")
        click(v.findViewById(R.id.saveBtn))
        assertEquals("Please add visit number", message(open))
        v.findViewById<EditText>(R.id.visitNumberField).setText("700123")
        // With a doctor, a number type, a number and a claim type all set, the third save goes
        // through.
        pick(v.findViewById(R.id.spinner), "Follow-up")
        click(v.findViewById(R.id.saveBtn))
        idleUntil { v.findViewById<View>(R.id.visitInfoCard).visibility == View.VISIBLE }
        assertEquals(open.getString(R.string.add_vst), message(open))
        assertEquals("700123", text(v, R.id.visiNoTxt))
        assertEquals("Dr. Lina Khoury", text(v, R.id.doctorNameTxt))
        assertEquals("Follow-up", text(v, R.id.claimTypeTxt))
        // single also fails if two visits carry the same number, so the save must have created
        // exactly one row.
        val saved = current.table("visits").single { it.get("vstNo").asString == "700123" }
        // The server row holds the member, the chosen doctor's id 702, claim type 3 for Follow-up
        // and status 0. The earlier visit read below reports status 1 and is treated as sent.
        assertEquals(listOf(94710L, 702L, 3L, 0L), listOf("pat", "doc", "ct", "status").map { saved.get(it).asLong })

        // The member's claims here: a tap on the earlier visit switches the wizard to it.
        val claims = v.findViewById<RecyclerView>(R.id.rvClaimList)
        // Two rows are expected: the seeded visit 100001 and the visit just saved.
        idleUntil { claims.childCount == 2 }
        click(row(claims, R.id.vstNo, "100001")!!.findViewById(R.id.claimListCard))
        assertEquals("100001", text(v, R.id.visiNoTxt))
        assertEquals("Dr. Samer Haddad", text(v, R.id.doctorNameTxt))
        // Switching to the earlier visit loads its status into CacheManager. The locked-steps test
        // depends on that status being 1.
        assertEquals(1, CacheManager.instance.getvstStatus())

        // The provider's claim list has it.
        click(v.findViewById(R.id.exitBtn))
        // next returns the activity that the given activity started. Exit leads back to the
        // provider home.
        val home = next(claim) as MainProviderActivity
        val list = homeFragment(home).requireView().findViewById<RecyclerView>(R.id.rvClaimList)
        idleUntil { row(list, R.id.vstNo, "700123") != null }

        // Another provider who logs in later in the same run is offered his own centre's doctors.
        val lab = newVisitFor("94710", "lab1", "Lab#2024")
        val labView = step<OpenVisitFragment>(lab).requireView()
        idleUntil { text(labView, R.id.doctorData).isNotEmpty() }
        click(labView.findViewById(R.id.doctorData))
        val labDialog = ShadowDialog.getLatestDialog()
        type(labDialog.findViewById(R.id.floating_search_view), "Basel")
        val labDoctors = labDialog.findViewById<RecyclerView>(R.id.recyclerView)
        // Finding this provider's doctor in the search shows that the dialog does not reuse the
        // first provider's list.
        idleUntil { row(labDoctors, R.id.doctorName, "Dr. Basel Issa") != null }
    }

    @Test
    fun j26_aVisitNeedsADoctor() {
        // Server doctor rows with mp 101 are removed before the visit opens. The readiness check
        // below therefore leaves out doctorData and waits only on the name and the claim type
        // spinner.
        current.table("doctors").removeIf { it.get("mp").asLong == 101L }
        val claim = newVisitFor("94711")
        val open = step<OpenVisitFragment>(claim)
        val v = open.requireView()
        idleUntil { text(v, R.id.nameTxt).isNotEmpty() && v.findViewById<MaterialSpinner>(R.id.spinner).getItems<Any>() != null }
        // Nothing on screen signals that loading has finished here, so half a second is let pass
        // before picking.
        passTime(500)
        pick(v.findViewById(R.id.visitNumberType), "Automatic Number")
        click(v.findViewById(R.id.saveBtn))
        assertEquals(open.getString(R.string.choose_doctor), message(open))
        // The entry card stays visible, which shows the save was refused rather than completed.
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.visitCardView).visibility)
    }

    @Test
    fun j26_specialtiesThatFailToLoadAreWarnedOf() {
        val claim = newVisitFor("94711")
        val open = step<OpenVisitFragment>(claim)
        val v = open.requireView()
        idleUntil { text(v, R.id.doctorData).isNotEmpty() && spinnerReady(v) }
        click(v.findViewById(R.id.doctorData))
        val dialog = ShadowDialog.getLatestDialog()
        type(dialog.findViewById(R.id.floating_search_view), "Lina")
        val doctors = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { row(doctors, R.id.doctorName, "Dr. Lina Khoury") != null }
        // The server is stopped after the doctor rows have loaded, so picking a doctor makes the
        // next request fail. Only the presence of some message is checked, not its text.
        current.stop()
        click(row(doctors, R.id.doctorName, "Dr. Lina Khoury")!!.findViewById(R.id.mpItemCard))
        assertTrue(message(open).isNotEmpty())
    }

    @Test
    fun j26_existingVisitShowsItsInfoCardAndItsStepsRefuseChanges() {
        val home = providerHome()
        val list = homeFragment(home).requireView().findViewById<RecyclerView>(R.id.rvClaimList)
        // 100001 is a visit already present on the server. Opening it from the home list goes
        // straight to its info card.
        idleUntil { row(list, R.id.vstNo, "100001") != null }
        click(row(list, R.id.vstNo, "100001")!!.findViewById(R.id.claimListCard))
        val claim = next(home) as MainClaimActivity
        val v = step<OpenVisitFragment>(claim).requireView()
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.visitInfoCard).visibility)
        assertEquals(View.GONE, v.findViewById<View>(R.id.visitCardView).visibility)
        assertEquals("100001", text(v, R.id.visiNoTxt))
        assertEquals("Dr. Samer Haddad", text(v, R.id.doctorNameTxt))
        assertEquals("Outpatient visit", text(v, R.id.claimTypeTxt))

        // A sent visit (status 1) is locked in every step.
        click(v.findViewById(R.id.nextBtnIcd))
        val icd = step<ICDFragment>(claim)
        idleUntil { icd.requireView().findViewById<RecyclerView>(R.id.rvIcdList).childCount == 1 }
        click(icd.requireView().findViewById(R.id.button2))
        assertEquals(icd.getString(R.string.cant_modify_record), message(icd))
        // A refused delete is reported as a Toast, not through the simple dialog that the add
        // button uses.
        click(icd.requireView().findViewById<RecyclerView>(R.id.rvIcdList).getChildAt(0).findViewById(R.id.deleteBtn))
        assertEquals(icd.getString(R.string.cant_modify_record), ShadowToast.getTextOfLatestToast())

        // goTo clicks the state indicator in VisitFragment and returns the step fragment once it
        // is shown.
        val dtl = goTo<ClaimDetailsFragment>(claim, R.id.state_three)
        idleUntil { dtl.requireView().findViewById<RecyclerView>(R.id.rvDTLList).childCount == 1 }
        click(dtl.requireView().findViewById(R.id.saveProcBtn))
        assertEquals(dtl.getString(R.string.cant_modify_record), message(dtl))

        val send = goTo<SendFragment>(claim, R.id.state_four)
        val sendBtn = send.requireView().findViewById<Button>(R.id.sendBtn)
        // On a locked visit the send step shows the completed label, disables send and hides the
        // attach button.
        assertEquals(send.getString(R.string.completed), sendBtn.text.toString())
        assertFalse(sendBtn.isEnabled)
        assertEquals(View.GONE, send.requireView().findViewById<View>(R.id.addAttachBtn).visibility)
    }

    @Test
    fun j27_diagnosisIsSearchedAddedListedAndDeleted() {
        val claim = openedVisit()
        click(step<OpenVisitFragment>(claim).requireView().findViewById(R.id.nextBtnIcd))
        val icd = step<ICDFragment>(claim)
        val v = icd.requireView()
        // button2 adds the chosen diagnosis. With nothing chosen it yields the empty-code error.
        click(v.findViewById(R.id.button2))
        assertEquals(icd.getString(R.string.error_icd_empty), message(icd))

        chooseIcd(claim, icd, "J06", "( J06.9 ) Acute upper respiratory infection")
        assertEquals("J06.9", text(v, R.id.icdCode))
        click(v.findViewById(R.id.button2))
        val rows = v.findViewById<RecyclerView>(R.id.rvIcdList)
        idleUntil { rows.childCount == 1 }
        assertEquals(icd.getString(R.string.record_add), message(icd))
        // textsOf collects the text of every TextView in the row, so the check holds wherever the
        // description is laid out.
        assertTrue(textsOf(rows.getChildAt(0)).contains("Acute upper respiratory infection"))

        // The server refuses a code already on the visit, and warns after adding a symptom code.
        chooseIcd(claim, icd, "J06", "( J06.9 ) Acute upper respiratory infection")
        click(v.findViewById(R.id.button2))
        // A duplicate is refused with the server's own text in the same message dialog, and no row
        // is added.
        assertEquals("This code is already on the visit", message(icd))
        chooseIcd(claim, icd, "R50", "( R50.9 ) Fever, unspecified")
        click(v.findViewById(R.id.button2))
        idleUntil { rows.childCount == 2 }
        assertEquals(icd.getString(R.string.record_add), message(icd))
        // The symptom warning arrives as a Toast after the added message has been read. Two
        // seconds are let pass so it can appear.
        passTime(2000)
        assertEquals("This code is usually recorded as a symptom", ShadowToast.getTextOfLatestToast())

        // The first row is J06.9. After confirming the delete, only the fever code remains.
        click(rows.getChildAt(0).findViewById(R.id.deleteBtn))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.submitDeleteBtn))
        idleUntil { rows.childCount == 1 }
        assertEquals(icd.getString(R.string.record_delete), message(icd))
        assertTrue(textsOf(rows.getChildAt(0)).contains("Fever, unspecified"))
    }

    @Test
    fun j27_goingOnWhileTheAddedMessageShowsLetsItCloseLater() {
        val claim = openedVisit()
        val icd = goTo<ICDFragment>(claim, R.id.state_two)
        chooseIcd(claim, icd, "J06", "( J06.9 ) Acute upper respiratory infection")
        click(icd.requireView().findViewById(R.id.button2))
        // The test waits until the added message's view exists, so the step is left while the
        // message is still on screen.
        idleUntil { (icd.childFragmentManager.findFragmentByTag("simple dialog") as? DialogFragment)?.view != null }
        goTo<ClaimDetailsFragment>(claim, R.id.state_three)
        // The message's own timer closes it after its step has stopped.
        passTime(Constants.SNACK_DURATION.toLong())
        // A null lookup means the message removed itself even though its step is no longer shown.
        assertTrue(icd.childFragmentManager.findFragmentByTag("simple dialog") == null)
    }

    @Test
    fun j28_claimLineIsPricedSavedListedAndDeleted() {
        val claim = openedVisit()
        addIcd(claim, "J06", "( J06.9 ) Acute upper respiratory infection")
        val dtl = goTo<ClaimDetailsFragment>(claim, R.id.state_three)
        val v = dtl.requireView()
        // Saving with no procedure chosen gives the empty-procedure error.
        click(v.findViewById(R.id.saveProcBtn))
        assertEquals(dtl.getString(R.string.error_proc_empty), message(dtl))

        chooseProc(claim, dtl, "Nebul", "( 1003 ) Nebulizer session")
        // 8000 a session, 5 % provider discount, 10 % co-payment of the member's contract.
        idleUntil { text(v, R.id.netAmount) == "6840.000" }
        assertEquals("8000.000", text(v, R.id.price))
        assertEquals("400.000", text(v, R.id.discount))
        assertEquals("760.000", text(v, R.id.coInsurance))
        // With count 2 the price is 16000, the discount 800 and the co-payment 1520, leaving
        // 13680.
        v.findViewById<EditText>(R.id.countProc).setText("2")
        idleUntil { text(v, R.id.netAmount) == "13680.000" }
        assertEquals("1520.000", text(v, R.id.coInsurance))

        // Count 0 is refused at save. Half a second lets the changed count take effect first.
        v.findViewById<EditText>(R.id.countProc).setText("0")
        passTime(500)
        click(v.findViewById(R.id.saveProcBtn))
        assertEquals(dtl.getString(R.string.count_zero), message(dtl))
        v.findViewById<EditText>(R.id.countProc).setText("2")
        idleUntil { text(v, R.id.netAmount) == "13680.000" }
        click(v.findViewById(R.id.saveProcBtn))
        val rows = v.findViewById<RecyclerView>(R.id.rvDTLList)
        idleUntil { rows.childCount == 1 }
        assertEquals(dtl.getString(R.string.record_add), message(dtl))
        // The listed line shows the gross amount 16000 (2 × 8000) and the co-payment 1520.
        assertTrue(textsOf(rows.getChildAt(0)).containsAll(listOf("Nebulizer session", "16000.000", "1520.000")))
        val line = current.table("lines").single { it.get("visit").asLong == visitId() }
        // The server line references procedure 1003 and the visit's diagnosis, and rep carries the
        // count 2.
        assertEquals(listOf(1003L, 1L, 2L), listOf("hcpc", "icd", "rep").map { line.get(it).asLong })

        // The server refuses the same procedure twice; the refusal shows in the toast destination.
        chooseProc(claim, dtl, "Nebul", "( 1003 ) Nebulizer session")
        idleUntil { text(v, R.id.netAmount) == "6840.000" }
        click(v.findViewById(R.id.saveProcBtn))
        // This refusal goes to a ToastDialogFragment in the navigation host, not to the step's
        // simple dialog.
        val toast = dialogOf<ToastDialogFragment>(claim)
        assertEquals("This procedure is already on the claim; delete it to change the count", text(toast.requireView(), R.id.msg))
        toast.dismiss()

        // The line's diagnosis cannot be deleted while the line uses it.
        val icd = goTo<ICDFragment>(claim, R.id.state_two)
        val icds = icd.requireView().findViewById<RecyclerView>(R.id.rvIcdList)
        idleUntil { icds.childCount == 1 }
        click(icds.getChildAt(0).findViewById(R.id.deleteBtn))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.submitDeleteBtn))
        // Deleting a diagnosis that a line still references is refused with a Toast.
        idleUntil { ShadowToast.getTextOfLatestToast() == icd.getString(R.string.delete_record_error) }

        val lines = goTo<ClaimDetailsFragment>(claim, R.id.state_three).requireView().findViewById<RecyclerView>(R.id.rvDTLList)
        idleUntil { lines.childCount == 1 }
        click(lines.getChildAt(0).findViewById(R.id.deleteHCBCBtn))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.submitHCPCBtn))
        idleUntil { lines.childCount == 0 }
        // The server's line table no longer holds any line for this visit.
        assertTrue(current.table("lines").none { it.get("visit").asLong == visitId() })
    }

    @Test
    fun j29_cameraPictureIsAttachedZoomedAndDeleted() {
        val claim = openedVisit()
        val send = goTo<SendFragment>(claim, R.id.state_four)
        val v = send.requireView()
        val add = v.findViewById<Button>(R.id.addAttachBtn)
        // The add-attachment button is enabled only after the step has loaded, so the test waits
        // for it.
        idleUntil { add.isEnabled }
        click(add)
        // takePicture answers the camera request that the click started.
        takePicture(claim)
        val rows = v.findViewById<RecyclerView>(R.id.rvAttach)
        idleUntil { rows.childCount == 1 }
        assertEquals(send.getString(R.string.record_add), message(send))
        // The PNG written by takePicture is stored with the mime type image/png.
        assertEquals("image/png", current.table("attachments").single { it.get("visit").asLong == visitId() }.get("mime").asString)

        // Tapping the row's layout opens a zoom dialog whose pager holds one page for the one
        // picture.
        click(rows.getChildAt(0).findViewById(R.id.constraintLayout93))
        val zoom = ShadowDialog.getLatestDialog()
        assertEquals(1, zoom.findViewById<ViewPager>(R.id.idViewPager).adapter!!.count)
        zoom.dismiss()

        click(rows.getChildAt(0).findViewById(R.id.deleteBtn))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.submitDeleteBtn))
        idleUntil { rows.childCount == 0 }
        assertEquals(send.getString(R.string.record_delete), message(send))
        assertTrue(current.table("attachments").none { it.get("visit").asLong == visitId() })
    }

    @Test
    fun j30_sendAsksThePatientsPhoneShowsTheInvoiceAndLocksTheVisit() {
        val claim = openedVisit()
        addIcd(claim, "J06", "( J06.9 ) Acute upper respiratory infection")
        addLine(claim, "Nebul", "( 1003 ) Nebulizer session", "2")
        val send = goTo<SendFragment>(claim, R.id.state_four)
        val sendBtn = send.requireView().findViewById<Button>(R.id.sendBtn)

        // An empty or short number is refused; a number the server refuses is shown in the dialog.
        for (typed in listOf("", "12345")) {
            val phone = confirmSend(sendBtn)
            phone.findViewById<EditText>(R.id.phoneField).setText(typed)
            click(phone.findViewById(R.id.submitBtn))
            // The refusal closes the dialog. 1.2 seconds are let pass before checking that it is
            // gone.
            passTime(1200)
            assertFalse(phone.isShowing)
            assertEquals(send.getString(R.string.please_enter_the_patient_s_mobile_phone_number), ShadowToast.getTextOfLatestToast())
            // Resetting the Toasts keeps the next iteration from passing on the previous Toast.
            ShadowToast.reset()
        }
        val phone = confirmSend(sendBtn)
        // This number reaches the server and is refused. The error is shown inside the dialog,
        // which stays open.
        phone.findViewById<EditText>(R.id.phoneField).setText("094412345678901")
        click(phone.findViewById(R.id.submitBtn))
        idleUntil { phone.findViewById<View>(R.id.phoneField_error).visibility == View.VISIBLE }
        assertTrue(phone.isShowing)

        phone.findViewById<EditText>(R.id.phoneField).setText("0944123456")
        click(phone.findViewById(R.id.submitBtn))
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.finishBtn) != null }
        val invoice = ShadowDialog.getLatestDialog()
        // The invoice matches the line from addLine: 2 × 8000 = 16000, co-payment 1520, net 13680.
        assertEquals("16000.000", invoice.findViewById<TextView>(R.id.textView60).text.toString())
        assertEquals("1520.000", invoice.findViewById<TextView>(R.id.CoInsurance).text.toString())
        assertEquals("13680.000", invoice.findViewById<TextView>(R.id.NetAmount).text.toString())
        assertEquals(send.getString(R.string.completed), sendBtn.text.toString())
        assertFalse(sendBtn.isEnabled)
        assertEquals(1, CacheManager.instance.getvstStatus())
        // The server marks the visit sent with status 1 and stores the accepted phone number.
        assertEquals(1L, serverVisit().get("status").asLong)
        assertEquals("0944123456", serverVisit().get("phone").asString)

        click(invoice.findViewById(R.id.finishBtn))
        val home = next(claim) as MainProviderActivity
        val list = homeFragment(home).requireView().findViewById<RecyclerView>(R.id.rvClaimList)
        // The completed visit is listed first, above the seeded visit.
        idleUntil { list.childCount == 2 && row(list, R.id.statusColor, "Completed") === list.getChildAt(0) }
    }

    @Test
    fun j30_waitingAndHaltedAnswersShowThePendingDialog() {
        val claim = openedVisit()
        addIcd(claim, "J06", "( J06.9 ) Acute upper respiratory infection")
        // The server answers a send with this line by putting the visit in waiting status 2, shown
        // in the pending dialog.
        addLine(claim, "Wound", "( 1004 ) Wound suturing", "2")
        var send = goTo<SendFragment>(claim, R.id.state_four)
        var sendBtn = send.requireView().findViewById<Button>(R.id.sendBtn)
        val phone = confirmSend(sendBtn)
        phone.findViewById<EditText>(R.id.phoneField).setText("0944123456")
        click(phone.findViewById(R.id.submitBtn))
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.textView9) != null }
        // The send button's label is the string resource named wating.
        assertEquals(send.getString(R.string.wating), sendBtn.text.toString())
        assertEquals(View.VISIBLE, send.requireView().findViewById<View>(R.id.waiting_alert).visibility)
        assertEquals(2, CacheManager.instance.getvstStatus())
        assertEquals(2L, serverVisit().get("status").asLong)
        // Confirming the pending dialog leaves the wizard for the provider home.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.submitBtn))
        val home = next(claim) as MainProviderActivity

        // The insurer stops the member's coverage before the waiting claim is sent again.
        current.table("subscribers").first { it.get("id").asLong == 94711L }.addProperty("inactive", true)
        val list = homeFragment(home).requireView().findViewById<RecyclerView>(R.id.rvClaimList)
        idleUntil { row(list, R.id.statusColor, "Waiting for approval") != null }
        click(row(list, R.id.statusColor, "Waiting for approval")!!.findViewById(R.id.claimListCard))
        val again = next(home) as MainClaimActivity
        step<OpenVisitFragment>(again)
        send = goTo(again, R.id.state_four)
        sendBtn = send.requireView().findViewById(R.id.sendBtn)
        // A waiting visit reopens with send enabled, unlike a sent one.
        assertTrue(sendBtn.isEnabled)
        // The current dialog is kept so the wait below can tell a new pending dialog from the old
        // one.
        val pending = ShadowDialog.getLatestDialog()
        click(sendBtn)
        idleUntil { ShadowDialog.getLatestDialog() !== pending && ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.textView9) != null }
        assertEquals(send.getString(R.string.halted), sendBtn.text.toString())
        assertFalse(sendBtn.isEnabled)
        // After the resend, CacheManager and the server both hold status 4, the halted state.
        assertEquals(4, CacheManager.instance.getvstStatus())
        assertEquals(4L, serverVisit().get("status").asLong)
    }

    // ---- helpers

    private fun homeFragment(home: MainProviderActivity) = currentFragment(home) as ProviderHomeFragment

    /** The provider home's new-visit path by member id. */
    private fun newVisitFor(subsId: String, user: String = "doctor1", password: String = "Doc#2024"): MainClaimActivity {
        // providerHome logs in with the given account and returns the provider home activity.
        val home = providerHome(user, password)
        val view = homeFragment(home).requireView()
        view.findViewById<EditText>(R.id.subsIDFiled).setText(subsId)
        click(view.findViewById(R.id.newVisitUsingIdBtn))
        // The test waits until the home has started the next activity, so next has an intent to
        // follow.
        idleUntil { shadowOf(home).peekNextStartedActivity() != null }
        return next(home) as MainClaimActivity
    }

    /** A new visit for member 94711, saved with an automatic number. */
    private fun openedVisit(): MainClaimActivity {
        val claim = newVisitFor("94711")
        val open = step<OpenVisitFragment>(claim)
        val v = open.requireView()
        idleUntil { text(v, R.id.doctorData).isNotEmpty() && spinnerReady(v) }
        pick(v.findViewById(R.id.visitNumberType), "Automatic Number")
        click(v.findViewById(R.id.saveBtn))
        idleUntil { v.findViewById<View>(R.id.visitInfoCard).visibility == View.VISIBLE }
        // The added message is read and closed here, so a later message call cannot return it.
        message(open)
        return claim
    }

    /**
     * True once both the claim type and the specialty spinners have items.
     */
    private fun spinnerReady(v: View) =
        v.findViewById<MaterialSpinner>(R.id.spinner).getItems<Any>() != null &&
            v.findViewById<MaterialSpinner>(R.id.specailtySpinner).getItems<Any>() != null

    private fun chooseIcd(claim: FragmentActivity, icd: ICDFragment, query: String, shown: String) {
        click(icd.requireView().findViewById(R.id.icdSearchField))
        val search = dialogOf<SearchICDDialogFragment>(claim)
        type(search.requireView().findViewById(R.id.floating_search_view), query)
        val list = search.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Exactly one result that shows the expected text means the search has finished narrowing.
        idleUntil { list.adapter!!.itemCount == 1 && row(list, R.id.descE, shown) != null }
        click(row(list, R.id.descE, shown)!!.findViewById(R.id.mpItemCard))
    }

    private fun addIcd(claim: MainClaimActivity, query: String, shown: String) {
        val icd = goTo<ICDFragment>(claim, R.id.state_two)
        chooseIcd(claim, icd, query, shown)
        click(icd.requireView().findViewById(R.id.button2))
        idleUntil { icd.requireView().findViewById<RecyclerView>(R.id.rvIcdList).childCount == 1 }
        // The added message is closed so the caller's next message call sees only new text.
        message(icd)
    }

    private fun chooseProc(claim: FragmentActivity, dtl: ClaimDetailsFragment, query: String, shown: String) {
        click(dtl.requireView().findViewById(R.id.procSearchField))
        val search = dialogOf<SearchClaimDTLDialogFragment>(claim)
        type(search.requireView().findViewById(R.id.floating_search_view), query)
        val list = search.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { list.adapter!!.itemCount == 1 && row(list, R.id.descE, shown) != null }
        click(row(list, R.id.descE, shown)!!.findViewById(R.id.mpItemCard))
    }

    private fun addLine(claim: MainClaimActivity, query: String, shown: String, count: String) {
        val dtl = goTo<ClaimDetailsFragment>(claim, R.id.state_three)
        chooseProc(claim, dtl, query, shown)
        val v = dtl.requireView()
        // A non-empty, non-zero net amount shows that the chosen procedure has been priced.
        idleUntil { text(v, R.id.netAmount).isNotEmpty() && text(v, R.id.netAmount) != "0" }
        v.findViewById<EditText>(R.id.countProc).setText(count)
        // After the count changes, time passes and the test waits for the progress bar to hide.
        // Save then uses the recomputed amounts.
        passTime(400)
        idleUntil { v.findViewById<View>(R.id.progressBar6).visibility != View.VISIBLE }
        click(v.findViewById(R.id.saveProcBtn))
        idleUntil { v.findViewById<RecyclerView>(R.id.rvDTLList).childCount == 1 }
        message(dtl)
    }

    /**
     * The wizard's current visit id, read from CacheManager and converted to Long.
     */
    private fun visitId() = CacheManager.instance.P_OL2VISITS_ID.toLong()

    /** The server's record of the visit the wizard holds. */
    private fun serverVisit() = current.table("visits").single { it.get("id").asLong == visitId() }

    /** Send, confirmed; the server asks for the patient's phone. */
    private fun confirmSend(sendBtn: Button): Dialog {
        click(sendBtn)
        click(ShadowDialog.getLatestDialog().findViewById(R.id.submitBtn))
        // A phone dialog is accepted only once it is showing, not merely once it has been created.
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.phoneField) != null && ShadowDialog.getLatestDialog().isShowing }
        return ShadowDialog.getLatestDialog()
    }

    /**
     * Answers the camera as a camera app does: into the Uri the app asked for (EXTRA_OUTPUT), or else
     * as the small picture in the result's "data" extra.
     */
    private fun takePicture(activity: Activity) {
        // The camera request is the latest activity started for a result, and its action must be
        // image capture.
        val ask = shadowOf(activity).peekNextStartedActivityForResult()
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, ask.intent.action)
        // An 8 × 6 red bitmap is saved as PNG in the app cache as the taken picture.
        val picture = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "camera.png")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        @Suppress("DEPRECATION")
        val out = ask.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
        // When the app gave an output Uri, reading it through the content resolver yields the PNG
        // file's bytes.
        if (out != null) shadowOf(activity.contentResolver).registerInputStream(out, file.inputStream())
        // The result comes back as RESULT_OK, with an empty intent when a Uri was given, or else
        // with the bitmap in "data".
        shadowOf(activity).receiveResult(ask.intent, Activity.RESULT_OK, if (out != null) Intent() else Intent().putExtra("data", picture))
    }

    private fun click(view: View) {
        // One second passes before each click. performClick returns false when no listener ran,
        // which fails the test, and passTime(0) then runs the work the click posted.
        passTime(1000)
        assertTrue(view.performClick())
        passTime(0)
    }

    private fun type(search: ViewGroup, text: String) {
        (search.getChildAt(0) as EditText).setText(text)
        passTime(0)
    }

    private fun textsOf(v: View): List<String> =
        if (v is TextView) listOf(v.text.toString())
        else if (v is ViewGroup) (0 until v.childCount).flatMap { textsOf(v.getChildAt(it)) } else emptyList()

    /** The row of a list whose view [id] shows [text]. */
    private fun row(list: RecyclerView, id: Int, text: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(id)?.text?.toString() == text }

    private fun pick(spinner: MaterialSpinner, text: String) {
        val list = spinner.listView
        // first throws when no item's text matches, which fails the test.
        val i = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == text }
        // The click goes through the spinner's list with a null view, at the matching position.
        list.performItemClick(null, i, i.toLong())
    }

    /** The text of the last message dialog a fragment shows; closes it. */
    private fun message(fragment: Fragment): String {
        // Message dialogs are looked up by the tag "simple dialog" in the fragment's child
        // manager, and the test waits until one has a view.
        idleUntil { (fragment.childFragmentManager.findFragmentByTag("simple dialog") as? DialogFragment)?.view != null }
        val d = fragment.childFragmentManager.findFragmentByTag("simple dialog") as DialogFragment
        val text = d.requireView().findViewById<TextView>(R.id.msg).text.toString()
        // Dismissing and then running pending work removes the dialog, so the next call finds only
        // a newer one.
        d.dismiss()
        passTime(0)
        return text
    }

    private fun visit(claim: FragmentActivity): VisitFragment =
        claim.supportFragmentManager.fragments.filterIsInstance<VisitFragment>().first()

    private fun host(claim: FragmentActivity) =
        visit(claim).childFragmentManager.findFragmentById(R.id.my_nav_host_fragment_visit) as NavHostFragment

    private inline fun <reified T : Fragment> step(claim: FragmentActivity): T {
        val host = host(claim)
        // The step counts as ready only when the primary navigation fragment is of type T and its
        // view exists.
        idleUntil { host.childFragmentManager.primaryNavigationFragment is T && host.childFragmentManager.primaryNavigationFragment!!.view != null }
        return host.childFragmentManager.primaryNavigationFragment as T
    }

    private inline fun <reified T : Fragment> goTo(claim: FragmentActivity, state: Int): T {
        // The state indicator is clicked through click, so the same timing applies before and
        // after.
        click(visit(claim).requireView().findViewById(state))
        return step(claim)
    }

    private inline fun <reified T : DialogFragment> dialogOf(claim: FragmentActivity): T {
        val host = host(claim)
        idleUntil { host.childFragmentManager.fragments.any { it is T && it.view != null } }
        // With several matching dialogs present, the one added last is returned.
        return host.childFragmentManager.fragments.filterIsInstance<T>().last()
    }
}
