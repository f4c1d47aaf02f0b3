/*
 * Drives the subscriber's medical record tab with the replacement server's data for member 94710.
 * It starts from the home that AppTest.subscriberHome reaches, goes into a visit's record dialog,
 * and then into a claim's attachment dialog. Answers arrive on other threads, so every helper
 * waits with idleUntil for a screen, a row count or a dialog before reading it. One test covers a
 * visit with its diagnosis, claim line and a shared attachment. Another covers a claim with no
 * attachments, and the third covers the member selector leading to an empty record.
 */
package com.app.medexaapp

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.subsMedicalRecord.SubsMedicalRecordFragment
import com.app.medexaapp.ui.subsMedicalRecord.VSTRecordDialogFragment
import com.app.medexaapp.ui.subsMedicalRecord.viewModel.AttachDialogFragment
import com.app.medexaapp.uiProvider.dialog.ToastDialogTwoFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jaredrummler.materialspinner.MaterialSpinner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J13: the subscriber's medical record, from the visits a provider filed down to their attachments. */
@RunWith(RobolectricTestRunner::class)
class MedicalRecordTest : AppTest() {


    /** The cache state the app's login leaves, the launcher, the home's card, then the medical record tab. */
    private fun medicalRecordOf(subsId: String): SubsMedicalRecordFragment {
        val home = subscriberHome(subsId)
        // The tab is switched only after the cached full name is non-empty, so the home's
        // subscriber data has arrived first.
        idleUntil { CacheManager.instance.getsubsFullName().isNotEmpty() }
        // Setting selectedItemId runs the bottom navigation's listener as a tap does, so the nav
        // host swaps in the medical record fragment.
        home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.SubsMedicalRecordFragment
        // The fragment swap is a transaction the main looper runs later, so the test waits for it
        // before reading currentFragment.
        idleUntil { currentFragment(home) is SubsMedicalRecordFragment }
        return currentFragment(home) as SubsMedicalRecordFragment
    }

    /**
     * Returns the rows once exactly count are laid out, in screen order. A list that settles on
     * more or fewer rows times out instead of passing.
     */
    private fun children(rv: RecyclerView, count: Int): List<View> {
        idleUntil { rv.childCount == count }
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /**
     * Keys the visit rows by the visit number each one shows, so tests pick a visit regardless of
     * row order. getValue then fails if that number is missing.
     */
    private fun visits(f: Fragment, count: Int) =
        children(f.requireView().findViewById(R.id.rvVST), count).associateBy { text(it, R.id.vstNo) }

    /**
     * Both dialog types here use the tag "simple dialog" in the host's child manager. The helper
     * waits until the fragment under that tag is of the wanted type, so a dialog of another type
     * under the same tag keeps it waiting.
     */
    private fun <T : DialogFragment> dialog(host: Fragment, type: Class<T>): T {
        idleUntil { type.isInstance(host.childFragmentManager.findFragmentByTag("simple dialog")) }
        return type.cast(host.childFragmentManager.findFragmentByTag("simple dialog"))!!
    }

    @Test
    fun memberOpensAVisitTheProviderFiledWithItsDiagnosesClaimLinesAndAttachments() {
        val f = medicalRecordOf("94710")
        // Member 94710 has two visits; this test follows visit 100001.
        val visit = visits(f, 2).getValue("100001")
        assertEquals("2025-11-03", text(visit, R.id.vstDate))
        assertEquals("Dr. Samer Haddad", text(visit, R.id.name))
        // Clicking the row's card opens the record dialog as a child of the medical record
        // fragment.
        visit.findViewById<View>(R.id.medicalItem).performClick()

        val record = dialog(f, VSTRecordDialogFragment::class.java).requireView()
        assertEquals("100001", text(record, R.id.VSTNo))
        // The visit has exactly one diagnosis row. trim removes padding around the English
        // description the row shows.
        val icd = children(record.findViewById(R.id.icdRv), 1).single()
        assertEquals("Acute upper respiratory infection", text(icd, R.id.addressEn).trim())
        val claim = children(record.findViewById(R.id.patClaimsRv), 1).single()
        assertEquals("Al-Shifa Medical Clinic", text(claim, R.id.name_tv))
        // The price is compared as the exact text the row shows, decimal part included.
        assertEquals("15000.0", text(claim, R.id.price_tv))
        // noAttach holds the attachment count as text: one attachment here, zero in the next test.
        assertEquals("1", text(claim, R.id.noAttach))
        // A completed claim shows the primary colour.
        assertEquals(ContextCompat.getColor(f.requireContext(), R.color.colorPrimary),
            (claim.findViewById<View>(R.id.statusBar).background as ColorDrawable).color)
        // The claim lines sit in the claim's expandable card.
        val expandable = claim.findViewById<ViewGroup>(R.id.networkExpandable)
        ((expandable.getChildAt(0) as ViewGroup).getChildAt(0)).performClick()
        // The claim lines are read only after the expandable card has been opened by the click
        // above, which lets their list lay out its single row.
        val line = children(claim.findViewById(R.id.clinicRv), 1).single()
        assertEquals("Medical consultation", text(line, R.id.addressEn))
        // The row shows the quantity with an "X " prefix.
        assertEquals("X 1", text(line, R.id.textView7))

        // The attach button opens the attachment dialog from inside the record dialog.
        claim.findViewById<View>(R.id.attachBtn).performClick()
        // The attachment dialog is a child of the record dialog rather than of the fragment, so it
        // is looked up in the record dialog's own child manager.
        val attach = dialog(dialog(f, VSTRecordDialogFragment::class.java), AttachDialogFragment::class.java).requireView()
        val image = children(attach.findViewById(R.id.rvAttach), 1).single()
        // Shared with the member, and a member cannot delete it.
        assertEquals(true, image.findViewById<CheckBox>(R.id.checkBox).isChecked)
        // The delete button is hidden for the member, not merely disabled.
        assertEquals(View.GONE, image.findViewById<View>(R.id.deleteBtn).visibility)
    }

    @Test
    fun aClaimWithoutAttachmentsSaysSo() {
        val f = medicalRecordOf("94710")
        // Visit 100002 has a single claim, and that claim has no attachments.
        visits(f, 2).getValue("100002").findViewById<View>(R.id.medicalItem).performClick()
        val record = dialog(f, VSTRecordDialogFragment::class.java)
        val claim = children(record.requireView().findViewById(R.id.patClaimsRv), 1).single()
        // The count text is "0" rather than empty for a claim without files.
        assertEquals("0", text(claim, R.id.noAttach))
        claim.findViewById<View>(R.id.attachBtn).performClick()
        // With no files, the attach button shows a message dialog from the record dialog under the
        // shared tag, instead of the attachment list.
        val message = dialog(record, ToastDialogTwoFragment::class.java).requireView()
        assertEquals("This claim has no attachments", text(message, R.id.msg))
    }

    @Test
    fun memberSelectorHoldsTheMemberAndTheDependantsNotEnabledAndAnEmptyRecordShowsNoData() {
        val f = medicalRecordOf("94710")
        // Waiting for the two visit rows makes sure the record has loaded before the selector is
        // touched.
        visits(f, 2)
        val spinner = f.requireView().findViewById<MaterialSpinner>(R.id.SubsListSpinner)
        // The entries come from the server, so the test waits until both names are in.
        idleUntil { spinner.getItems<String>()?.size == 2 }
        // The selector holds the member followed by one dependant.
        assertEquals(listOf("Ahmad Mahmoud Ali Khalil", "Lama Ahmad Mahmoud Khalil"), spinner.getItems<String>())
        spinner.expand()
        // If the member is the selected entry, MaterialSpinner's drop-down leaves it out, so row 0
        // is the dependant, whose record holds no visits.
        spinner.listView.performItemClick(null, 0, 0)
        val noData = f.requireView().findViewById<View>(R.id.noDataView)
        // An empty record shows the no-data view and hides the visits list.
        idleUntil { noData.visibility == View.VISIBLE }
        assertEquals(View.GONE, f.requireView().findViewById<View>(R.id.rvVST).visibility)
    }
}
