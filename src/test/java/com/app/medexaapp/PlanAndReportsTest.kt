/*
 * Covers a provider's work on a visit, meaning its symptoms and its plan of procedures and drugs,
 * along with the PDF reports and the support screen that deletes a user, all against the
 * replacement server. Tests that need an open visit first create it over HTTP with post, as
 * another copy of the app would. They then log doctor1 in through providerHome and open a visit
 * from the claim list. The screen helpers tap with a second's gap, read message dialogs by their
 * shared tag, and pick from search dialogs and spinners as a user does. Report tests read the
 * downloaded PDF from the viewer's cache directory as ISO-8859-1 text.
 */
package com.app.medexaapp

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.app.medexaapp.data.common.Constants
import com.app.medexaapp.databinding.SymptomsListItemBinding
import com.app.medexaapp.databinding.VisitPlanItemBinding
import com.app.medexaapp.ui.auth.LoginActivity
import com.app.medexaapp.ui.splash.ServicesActivity
import com.app.medexaapp.uiProvider.dialog.SearchDrugDialogFragment
import com.app.medexaapp.uiProvider.dialog.SearchProcDialogFragment
import com.app.medexaapp.uiProvider.dialog.SearchSymptomsDialogFragment
import com.app.medexaapp.uiProvider.mainProvider.MainClaimActivity
import com.app.medexaapp.uiProvider.mainProvider.MainProviderActivity
import com.app.medexaapp.uiProvider.reports.ReportViewerActivity
import com.app.medexaapp.uiProvider.reports.ReportsFragment
import com.app.medexaapp.uiProvider.symptoms.SymptomsFragment
import com.app.medexaapp.uiProvider.visitPlan.VisitPlanFragment
import com.app.medexaapp.uiProvider.visitPlan.drug.DrugFragment
import com.app.medexaapp.uiProvider.visitPlan.proc.ProceVisitPlanFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.jaredrummler.materialspinner.MaterialSpinner
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.ServerSocket

/** J31 symptoms, J32 visit plan, J33 reports, J34 deleting a user. */
@RunWith(RobolectricTestRunner::class)
class PlanAndReportsTest : AppTest() {


    /** Sends what another copy of the app sends to the server and returns the first value of [key] in the answer. */
    private fun post(path: String, key: String, vararg fields: Pair<String, String>): String {
        // Each form starts with the app credentials from Constants, followed by the given fields
        // in the order they were passed.
        val body = FormBody.Builder().add("AppUsername", Constants.appUsername).add("AppPassword", Constants.appPassword)
        fields.forEach { body.add(it.first, it.second) }
        // Posts to the same base address that AppTest pointed the app at. execute blocks the test
        // thread until the server answers.
        val res = OkHttpClient().newCall(Request.Builder().url(System.getProperty("BASE_URL") + path).post(body.build()).build()).execute()
        // The regex takes the first "key": value in the raw JSON text, quoted or not, up to the
        // next quote, comma or brace. For example, "p_RETURN":1} gives 1. The `!!` makes the test
        // fail if the key is absent.
        return Regex("\"$key\":\"?([^\",}]*)").find(res.body!!.string())!!.groupValues[1]
    }

    /** Opens a visit for member 94710 at a provider, as the provider's visit form sends it; returns its visit id. */
    private fun openVisitOnServer(mp: String = "101", doc: String = "701", claimType: String = "1", user: String = "501"): String =
        post("Ora/P_ADD_VST", "p_OL2VISITS_ID", "P_LANG" to "1", "P_CLM_NO" to "", "P_PAT_ID" to "94710", "P_USER_ID" to user,
            "P_MP_ID" to mp, "P_DOC_ID" to doc, "P_CLM_TYPE_ID" to claimType, "P_AUTO_GENATE_VST_NO" to "1")

    /** Opens the visit numbered [vstNo] (the newest when null) from the provider's claim list. */
    private fun openClaim(main: MainProviderActivity, vstNo: String? = null): MainClaimActivity {
        // The claim list is the current page of the provider home.
        val list = currentFragment(main).requireView().findViewById<RecyclerView>(R.id.rvClaimList)
        // Waits for adapter items and for laid-out rows, since rows appear only after the adapter
        // has its data.
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
        // Only rows currently laid out are searched. With vstNo given, a row matches when its
        // visit-number text contains vstNo, and the first such row is taken.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { vstNo == null || it.findViewById<TextView>(R.id.vstNo).text.contains(vstNo) }
        // tap leaves a second of looper time first, because the app ignores taps that come too
        // soon after the last one.
        tap(row.findViewById(R.id.claimListCard))
        return next(main) as MainClaimActivity
    }

    /** doctor1 logs in and opens the newest visit of the claim list. */
    private fun loginAndOpenNewestVisit(): MainClaimActivity = openClaim(providerHome())

    /** Selects tab [index] of the claim (0 visit, 1 symptoms, 2 plan) and returns its page. */
    private inline fun <reified T : Fragment> page(activity: MainClaimActivity, index: Int): T {
        // Selecting the tab swaps in its page. The page is then found among the activity's
        // fragments by its type, so an index that shows another type's page makes first throw.
        activity.findViewById<TabLayout>(R.id.navigationTabs).getTabAt(index)!!.select()
        passTime(100)
        return activity.supportFragmentManager.fragments.filterIsInstance<T>().first()
    }

    /** The text of the message dialog [host] showed last ("simple dialog"), or null if none is shown. */
    private fun shown(host: Fragment): String? =
        (host.childFragmentManager.findFragmentByTag("simple dialog") as? DialogFragment)?.view?.findViewById<TextView>(R.id.msg)?.text?.toString()

    /** Taps [v] a second after the last tap (the app ignores quicker repeats) and lets the main looper run. */
    private fun tap(v: View) {
        // A second of looper time before the click clears the app's repeat-tap guard.
        passTime(1000)
        v.performClick()
        // The 100 ms after the click lets work the click posted run before the caller checks
        // anything.
        passTime(100)
    }

    /** Types [text] into a search dialog's search field. */
    private fun typeSearch(dialog: DialogFragment, text: String) =
        (dialog.requireView().findViewById<ViewGroup>(R.id.floating_search_view).getChildAt(0) as EditText).setText(text)

    /** Picks the first row of the search dialog's list once it shows [text]. */
    private fun pick(dialog: DialogFragment, text: String) {
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Waits until the first row's English description contains text. That row is then taken
        // even if later rows also match.
        idleUntil { list.childCount > 0 && list.getChildAt(0).findViewById<TextView>(R.id.descE).text.contains(text) }
        // The tap goes to the row's card, which is the view carrying the click listener.
        tap(list.getChildAt(0).findViewById(R.id.mpItemCard))
    }

    /** Chooses [text] in a MaterialSpinner through its drop-down list. */
    private fun choose(spinner: MaterialSpinner, text: String) {
        // The drop-down must be expanded before its list view can be clicked.
        spinner.expand()
        val list = spinner.listView
        // The position comes from the drop-down list's own adapter, so it is the row actually
        // shown. first throws if no row has that text.
        val pos = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == text }
        // The item id is taken from the same adapter, matching what a real click would report.
        list.performItemClick(null, pos, list.adapter.getItemId(pos))
        passTime(100)
    }

    /** Picks a day in the date picker that [field] opens. */
    private fun pickDate(field: View, year: Int, month: Int, day: Int) {
        // The tap opens a DatePickerDialog, which is then found as the last dialog shown.
        tap(field)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months are zero-based, so callers pass 10 for the eleventh month.
        picker.updateDate(year, month, day)
        // The positive button sends the date to the listener that fills the field.
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        passTime(100)
    }

    /** Opens the reports page from the provider's bottom menu. */
    private fun reports(main: MainProviderActivity): ReportsFragment {
        // Setting the selected item runs the bottom navigation's listener, as a tap on the reports
        // item would.
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.reportsFragment
        passTime(100)
        return currentFragment(main) as ReportsFragment
    }

    /** The text of the PDF that the report viewer started by [main] downloads. */
    private fun downloadedReport(main: MainProviderActivity): String {
        // The report button starts ReportViewerActivity from the provider home, and next launches
        // it with that intent.
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val viewer = next(main) as ReportViewerActivity
        // The progress bar turning INVISIBLE is the viewer's sign that the download has finished.
        idleUntil { viewer.findViewById<View>(R.id.progressBarIcd).visibility == View.INVISIBLE }
        // single fails if the cache holds no PDF or more than one.
        val pdf = viewer.cacheDir.listFiles()!!.single { it.name.endsWith(".pdf") }
        // ISO-8859-1 maps each byte to one character, so the PDF's binary parts survive as text.
        // Deleting the file leaves the cache empty for the next report of the same test.
        return String(pdf.readBytes(), Charsets.ISO_8859_1).also { pdf.delete() }
    }

    /** J31: a symptom is searched among the symptom codes, added with notes, listed and deleted. */
    @Test
    fun symptomsAreSearchedAddedListedAndDeleted() {
        // A fresh visit for member 94710 is opened first, so doctor1's claim list has a visit that
        // is open for changes.
        openVisitOnServer()
        val claim = loginAndOpenNewestVisit()
        // Tab 1 of the claim screen is the symptoms page.
        val symptoms = page<SymptomsFragment>(claim, 1)
        val view = symptoms.requireView()
        val list = view.findViewById<RecyclerView>(R.id.rvIcdList)
        idleUntil { list.adapter != null }
        // The new visit starts with no symptoms.
        assertEquals(0, list.adapter!!.itemCount)

        tap(view.findViewById<View>(R.id.button2))
        // Adding before a symptom is chosen shows the empty-code error.
        assertEquals(symptoms.getString(R.string.error_icd_empty), shown(symptoms))

        tap(view.findViewById<View>(R.id.icdSearchField))
        // The search opens as a child dialog of the symptoms page, and single checks that only one
        // is open.
        val search = symptoms.childFragmentManager.fragments.filterIsInstance<SearchSymptomsDialogFragment>().single()
        typeSearch(search, "fever")
        pick(search, "Fever")
        // Picking fills the search field with the full description and the code field with its
        // code.
        assertEquals("Fever, unspecified", view.findViewById<TextView>(R.id.icdSearchField).text.toString())
        assertEquals("R50.9", view.findViewById<TextView>(R.id.icdCode).text.toString())
        val notes = view.findViewById<EditText>(R.id.notes)
        // Notes can be typed only once a symptom has been chosen.
        assertTrue(notes.isEnabled)
        notes.setText("39 C since yesterday")
        tap(view.findViewById<View>(R.id.button2))
        // The count of adapter items and the laid-out row are both waited for, so the row can be
        // read next.
        idleUntil { list.adapter!!.itemCount == 1 && list.childCount == 1 }
        assertEquals(symptoms.getString(R.string.record_add), shown(symptoms))
        val row = list.getChildAt(0)
        assertEquals("Fever, unspecified", row.findViewById<TextView>(R.id.textView41).text.toString())
        // Notes are not read from a view; they come from the row's data binding model.
        assertEquals("39 C since yesterday", DataBindingUtil.findBinding<SymptomsListItemBinding>(row)!!.model!!.notes)
        // After the add, the field goes back to the search prompt and the notes are disabled
        // again.
        assertEquals(symptoms.getString(R.string.search), view.findViewById<TextView>(R.id.icdSearchField).text.toString())
        assertTrue(!notes.isEnabled)

        // Deleting asks first in a plain dialog, which is the last dialog shown.
        tap(row.findViewById<View>(R.id.deleteBtn))
        val confirm = ShadowDialog.getLatestDialog()
        // 100 ms lets the confirmation dialog show before its button is tapped.
        passTime(100)
        tap(confirm.findViewById<View>(R.id.submitDeleteBtn))
        idleUntil { list.adapter!!.itemCount == 0 }
        assertEquals(symptoms.getString(R.string.record_delete), shown(symptoms))
        // The confirmation dialog closes after the delete.
        assertTrue(!confirm.isShowing)
    }

    /** J31: a sent visit and a new visit not yet saved take no symptoms. */
    @Test
    fun symptomsAreRefusedOnAClosedAndOnAnUnsavedVisit() {
        val main = providerHome()
        // Visit 100001 was already sent, so its symptoms cannot be changed.
        var claim = openClaim(main, "100001")
        var symptoms = page<SymptomsFragment>(claim, 1)
        tap(symptoms.requireView().findViewById(R.id.button2))
        assertEquals(symptoms.getString(R.string.cant_modify_record), shown(symptoms))

        // Exit starts the provider home again as a new activity, which next launches.
        tap(claim.findViewById(R.id.exitBtn))
        val again = next(claim) as MainProviderActivity
        val hv = currentFragment(again).requireView()
        hv.findViewById<EditText>(R.id.subsIDFiled).setText("94710")
        // Starting a visit by member id opens the claim screen for a visit that has not been saved
        // yet.
        tap(hv.findViewById(R.id.newVisitUsingIdBtn))
        idleUntil { shadowOf(again).peekNextStartedActivity() != null }
        claim = next(again) as MainClaimActivity
        symptoms = page(claim, 1)
        tap(symptoms.requireView().findViewById(R.id.button2))
        // Symptoms need the visit to be opened on the server first.
        assertEquals(symptoms.getString(R.string.open_visit_mindatory), shown(symptoms))
    }

    /** J32: a planned procedure and a planned drug (unit, frequency, defaults, price) are added, listed, and one deleted. */
    @Test
    fun aVisitPlanGetsProceduresAndDrugsAndLosesALine() {
        // A fresh visit takes plan entries; the plan is tab 2 of the claim screen.
        openVisitOnServer()
        val claim = loginAndOpenNewestVisit()
        val plan = page<VisitPlanFragment>(claim, 2)
        val rows = plan.requireView().findViewById<RecyclerView>(R.id.visitPlanRv)
        idleUntil { rows.adapter != null }
        // The procedure form is a child fragment of the plan page and is shown first.
        val proc = plan.childFragmentManager.fragments.filterIsInstance<ProceVisitPlanFragment>().single()
        val pv = proc.requireView()

        val type = pv.findViewById<MaterialSpinner>(R.id.visitNumberType)
        // Procedure types come from the server, and the search needs one chosen first.
        idleUntil { type.getItems<Any>()?.isNotEmpty() == true }
        choose(type, "Laboratory")
        // The search button opens the procedure search dialog as a child of the procedure form.
        tap(pv.findViewById(R.id.procVPlanSearchBtn))
        val procSearch = proc.childFragmentManager.fragments.filterIsInstance<SearchProcDialogFragment>().single()
        typeSearch(procSearch, "blood count")
        pick(procSearch, "Complete blood count")
        // After picking, the button shows the procedure's full description.
        assertEquals("Complete blood count (CBC)", pv.findViewById<TextView>(R.id.procVPlanSearchBtn).text.toString())
        // Choosing a procedure sets the count to 1, which the test then changes to 2.
        assertEquals("1", pv.findViewById<EditText>(R.id.countProc).text.toString())
        pv.findViewById<EditText>(R.id.countProc).setText("2")
        pv.findViewById<EditText>(R.id.note).setText("fasting")
        tap(pv.findViewById(R.id.procAddBtn))
        // The procedure becomes the first line of the plan list.
        idleUntil { rows.adapter!!.itemCount == 1 && rows.childCount == 1 }
        assertEquals(proc.getString(R.string.record_add), shown(proc))

        // The plan's own tab bar switches to the drug form, a second child fragment.
        plan.requireView().findViewById<TabLayout>(R.id.navigationTabs).getTabAt(1)!!.select()
        passTime(100)
        val drug = plan.childFragmentManager.fragments.filterIsInstance<DrugFragment>().single()
        val dv = drug.requireView()
        tap(dv.findViewById(R.id.drugSearch))
        val drugSearch = drug.childFragmentManager.fragments.filterIsInstance<SearchDrugDialogFragment>().single()
        typeSearch(drugSearch, "Amoxicillin")
        pick(drugSearch, "Amoxicillin")
        // Choosing a drug fills unit, frequency and quantity from the drug's defaults once its
        // details arrive, so the test waits for the unit and for quantity 7.
        idleUntil { dv.findViewById<TextView>(R.id.drugUnitTxt).text.isNotEmpty() && dv.findViewById<EditText>(R.id.qtyTxt).text.toString() == "7" }
        assertEquals("Capsule", dv.findViewById<TextView>(R.id.drugUnitTxt).text.toString())
        assertEquals("Three times daily", dv.findViewById<TextView>(R.id.tqSpinner).text.toString())
        // The price is shown to three decimals.
        assertEquals("4500.000", dv.findViewById<TextView>(R.id.price).text.toString())
        dv.findViewById<EditText>(R.id.countDrug).setText("3")
        // Setting the count to 3 triples the shown price, from 4500.000 to 13500.000.
        assertEquals("13500.000", dv.findViewById<TextView>(R.id.price).text.toString())
        choose(dv.findViewById(R.id.tqSpinner), "Twice daily")
        // Frequency and quantity can be changed from their defaults before adding.
        dv.findViewById<EditText>(R.id.qtyTxt).setText("10")
        dv.findViewById<EditText>(R.id.noteTxt).setText("after meals")
        tap(dv.findViewById(R.id.drugAddBtn))
        // Two items with two rows laid out means the drug line was added after the procedure.
        idleUntil { rows.adapter!!.itemCount == 2 && rows.childCount == 2 }
        assertEquals(drug.getString(R.string.record_add), shown(drug))
        // Both lines are read from their bound models in row order, procedure first and then drug.
        val planned = (0..1).map { DataBindingUtil.findBinding<VisitPlanItemBinding>(rows.getChildAt(it))!!.model!! }
        assertEquals(listOf("Complete blood count (CBC)", "2", "fasting"), planned[0].let { listOf(it.desCE, it.requesteDREPETITION, it.notes) })
        assertEquals(listOf("Amoxicillin 500 mg capsules", "3", "10", "Twice daily", "after meals"),
            planned[1].let { listOf(it.desCE, it.requesteDREPETITION, it.qty, it.tQDESCE, it.notes) })
        // A successful add clears the drug form's count.
        assertEquals("", dv.findViewById<EditText>(R.id.countDrug).text.toString())

        // Deleting the procedure line asks for confirmation in its own dialog.
        tap(rows.getChildAt(0).findViewById(R.id.deleteHCBCBtn))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.submitVSPBtn))
        idleUntil { rows.adapter!!.itemCount == 1 }
        assertEquals(plan.getString(R.string.record_delete), shown(plan))
        // The drug line is then the only row left.
        assertTrue(rows.getChildAt(0).findViewById<TextView>(R.id.textView42).text.contains("Amoxicillin"))
    }

    /** J32: the plan refuses a search without a type, an entry without an item, a zero count and a lone ".". */
    @Test
    fun planEntriesWithoutAnItemOrACountAreRefused() {
        openVisitOnServer()
        val plan = page<VisitPlanFragment>(loginAndOpenNewestVisit(), 2)
        val proc = plan.childFragmentManager.fragments.filterIsInstance<ProceVisitPlanFragment>().single()
        val pv = proc.requireView()
        tap(pv.findViewById(R.id.procVPlanSearchBtn))
        // A search before a type has been chosen is refused.
        assertEquals("Please choose provider type", shown(proc))
        tap(pv.findViewById(R.id.procAddBtn))
        // Adding with nothing chosen gets the procedure message.
        assertEquals("You did not choose any procedures/equipment", shown(proc))
        val type = pv.findViewById<MaterialSpinner>(R.id.visitNumberType)
        idleUntil { type.getItems<Any>()?.isNotEmpty() == true }
        choose(type, "X-Ray")
        tap(pv.findViewById(R.id.procVPlanSearchBtn))
        val procSearch = proc.childFragmentManager.fragments.filterIsInstance<SearchProcDialogFragment>().single()
        typeSearch(procSearch, "chest")
        pick(procSearch, "Chest X-ray")
        pv.findViewById<EditText>(R.id.countProc).setText("0")
        tap(pv.findViewById(R.id.procAddBtn))
        // A count of 0 is refused.
        assertEquals(proc.getString(R.string.count_zero), shown(proc))

        plan.requireView().findViewById<TabLayout>(R.id.navigationTabs).getTabAt(1)!!.select()
        passTime(100)
        val drug = plan.childFragmentManager.fragments.filterIsInstance<DrugFragment>().single()
        val dv = drug.requireView()
        val count = dv.findViewById<EditText>(R.id.countDrug)
        count.setText("2")
        tap(dv.findViewById(R.id.drugAddBtn))
        // A count alone, with no drug chosen, is refused with the drug message.
        assertEquals("You did not choose a drug", shown(drug))
        tap(dv.findViewById(R.id.drugSearch))
        val search = drug.childFragmentManager.fragments.filterIsInstance<SearchDrugDialogFragment>().single()
        typeSearch(search, "Paracetamol")
        pick(search, "Paracetamol")
        // A lone dot is refused as it is typed: a toast shows, the field is emptied, and the price
        // goes back to 0.000.
        count.setText(".")
        assertEquals(drug.getString(R.string.dot_error_field), ShadowToast.getTextOfLatestToast())
        assertEquals("", count.text.toString())
        assertEquals("0.000", dv.findViewById<TextView>(R.id.price).text.toString())
        tap(dv.findViewById(R.id.drugAddBtn))
        // The emptied count is treated as zero when adding.
        assertEquals(drug.getString(R.string.count_zero), shown(drug))
        // None of the attempts added a plan line.
        assertEquals(0, plan.requireView().findViewById<RecyclerView>(R.id.visitPlanRv).adapter!!.itemCount)
    }

    /** J32: a plan line already claimed by the laboratory is marked and not deleted. */
    @Test
    fun aPlanLineTheLaboratoryHasClaimedCannotBeDeleted() {
        // The visit that will carry the plan line is opened with the default provider, doctor and
        // user.
        val visit = openVisitOnServer()
        // A plan line for procedure 2001 is added to that visit over HTTP.
        post("Ora/P_ADD_PLAN", "p_RETURN", "P_VST_ID" to visit, "P_MPTYPE_ID" to "5", "P_REQUESTED_REPETITION1" to "1",
            "P_HCPC_ID1" to "2001", "P_DRUG_ID" to "", "P_TQ_ID" to "", "P_QTY" to "", "P_NOTES" to "", "P_USER_ID" to "501")
        // The member takes the plan to the laboratory, which claims the blood count.
        val lab = openVisitOnServer("105", "704", "4", "503")
        // The claim line below names ICD 1, so that diagnosis is added to the second visit first.
        post("Ora/P_ADD_VST_ICD", "p_RETURN", "P_OL2VISITS_ID" to lab, "P_ICD_ID" to "1", "P_USER_ID" to "503")
        // The test stops here unless the server returns 1 for the claimed procedure.
        assertEquals("1", post("Ora/P_ADD_CLM_PROC", "p_RETURN", "P_OL2VISITS_ID" to lab, "P_HCPC_ID" to "2001", "P_ICD_ID" to "1",
            "P_REQUESTED_REPETITION" to "1", "P_USER_ID" to "503"))

        val plan = page<VisitPlanFragment>(loginAndOpenNewestVisit(), 2)
        val rows = plan.requireView().findViewById<RecyclerView>(R.id.visitPlanRv)
        idleUntil { rows.childCount == 1 }
        // The isUsed mark shows that the line has been claimed.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById<View>(R.id.isUsed).visibility)
        tap(rows.getChildAt(0).findViewById(R.id.deleteHCBCBtn))
        // The delete is refused with the used-line message.
        assertEquals(plan.getString(R.string.vst_plan_used), shown(plan))
        passTime(1000)
        // A second later the line is still in the list, so it was not removed.
        assertEquals(1, rows.adapter!!.itemCount)
    }

    /** J33: the e-claim form of a visit number, in the chosen language, is downloaded for the viewer and saved. */
    @Test
    fun theClaimFormOfAVisitIsDownloadedShownAndSaved() {
        val main = providerHome()
        val reports = reports(main)
        val rv = reports.requireView()
        // Opening the first card shows its visit-number field.
        tap(rv.findViewById(R.id.cardView))
        rv.findViewById<EditText>(R.id.textField).setText("999999")
        tap(rv.findViewById(R.id.greenButton))
        idleUntil { shown(reports) != null }
        // An unknown visit number gives the report error dialog and starts no viewer.
        assertEquals(reports.getString(R.string.report_error), shown(reports))
        assertTrue(shadowOf(main).peekNextStartedActivity() == null)

        rv.findViewById<EditText>(R.id.textField).setText("100001")
        // Language entry 1 is chosen; the PDF below is expected to say English.
        rv.findViewById<Spinner>(R.id.language_spinner).setSelection(1)
        passTime(100)
        tap(rv.findViewById(R.id.greenButton))
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        // A known visit number starts the viewer from the provider home.
        val viewer = next(main) as ReportViewerActivity
        // The downloaded file goes to the PDF viewer (whose native renderer cannot run here).
        idleUntil { viewer.findViewById<View>(R.id.progressBarIcd).visibility == View.INVISIBLE }
        val pdf = String(viewer.cacheDir.listFiles()!!.single { it.name.endsWith(".pdf") }.readBytes(), Charsets.ISO_8859_1)
        // The server's PDF carries its title, visit number and language as plain text, which these
        // checks search for.
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("Claim form)") && pdf.contains("Visit 100001") && pdf.contains("Language: English"))

        // Printing saves a copy and names its path in a toast.
        tap(viewer.findViewById(R.id.printBtn))
        idleUntil { ShadowToast.getTextOfLatestToast()?.startsWith("PDF file downloaded to ") == true }
        val saved = File(ShadowToast.getTextOfLatestToast().removePrefix("PDF file downloaded to "))
        // The saved copy is named "my_pdf_file.pdf".
        assertEquals("my_pdf_file.pdf", saved.name)
        // The saved copy may carry another Printed time than the cached one, so its time is
        // replaced with the cached file's time before the two are compared.
        assertEquals(pdf, String(saved.readBytes(), Charsets.ISO_8859_1).replace(Regex("Printed: [0-9: -]+"), pdf.let { Regex("Printed: [0-9: -]+").find(it)!!.value }))

        // Android makes the viewer again after the process ended: the class-level address is gone, the saved state holds it.
        val state = Bundle().also { Robolectric.buildActivity(ReportViewerActivity::class.java).setup().saveInstanceState(it) }
        // uriPage is cleared through reflection, as a new process would have it, so the second
        // viewer can take the address only from the saved Bundle.
        ReportViewerActivity::class.java.getDeclaredField("uriPage").apply { isAccessible = true }.set(null, null)
        val again = Robolectric.buildActivity(ReportViewerActivity::class.java).setup(state).get()
        idleUntil { again.findViewById<View>(R.id.progressBarIcd).visibility == View.INVISIBLE }
        // All the viewers of this test share one cache directory, so more than one PDF is expected
        // there.
        assertTrue(again.cacheDir.listFiles()!!.count { it.name.endsWith(".pdf") } > 1)
    }

    /** J33: a download or a save that fails says so and hides the spinner; an address without a scheme gets https on both. */
    @Test
    fun theViewerSaysWhenADownloadOrASaveFails() {
        // A report the server does not have, and an address without a scheme on a port where nothing listens.
        val missing = System.getProperty("BASE_URL")!!.substringBefore("/MainAPI/") + "/files/report/0.pdf"
        // Binding port 0 and closing at once yields a port where nothing listens.
        val closed = ServerSocket(0).use { it.localPort }
        // The first address names a file the running server lacks. The second has no scheme, and
        // the viewer prefixes https to it, so the connection is refused either way.
        for (address in listOf(missing, "localhost:$closed/files/report/0.pdf")) {
            // setUri sets the class-level address that the viewer reads when it is launched.
            ReportViewerActivity.setUri(address)
            val viewer = launch(ReportViewerActivity::class.java)
            val spinner = viewer.findViewById<View>(R.id.progressBarIcd)
            // The download failure is awaited through the progress bar turning INVISIBLE.
            idleUntil { spinner.visibility == View.INVISIBLE }
            // The address is the assertion message, so a failure names which case broke.
            assertEquals(address, "Failed to download PDF file", ShadowToast.getTextOfLatestToast())
            // The count taken before printing makes the test wait for a new toast rather than
            // reuse the earlier one.
            val toasts = ShadowToast.shownToastCount()
            // Print tries the download again and has to fail in the same way.
            tap(viewer.findViewById(R.id.printBtn))
            idleUntil { ShadowToast.shownToastCount() > toasts }
            assertEquals(address, "Failed to download PDF file", ShadowToast.getTextOfLatestToast())
            // The progress bar stays hidden after the failed save.
            assertEquals(View.INVISIBLE, spinner.visibility)
        }
    }

    /** J33: the visit number and both dates are required; each period report is made for the chosen dates. */
    @Test
    fun eachPeriodReportNeedsBothDatesAndIsMadeForThem() {
        val main = providerHome()
        // A timed message whose page the bottom menu takes away and opens again closes without harm.
        val left = reports(main)
        // Opening the claims-details card and pressing its button without dates shows the timed
        // from-date message.
        tap(left.requireView().findViewById(R.id.cardView2))
        tap(left.requireView().findViewById(R.id.btnClmDtl))
        assertEquals(left.getString(R.string.from_date_warning), shown(left))
        // Switching to the provider home removes the reports page while the message is still up.
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.providerHomeFragment
        passTime(100)
        val reports = reports(main)
        // Seven seconds of looper time run the message's timer past its end. The test passes only
        // if that throws nothing and the reopened page shows no message.
        passTime(7000)
        assertEquals(null, shown(reports))
        val rv = reports.requireView()
        tap(rv.findViewById(R.id.greenButton))
        // Without a visit number, the e-claim download gives a toast instead of a dialog and
        // starts nothing.
        assertEquals(reports.getString(R.string.enter_vst_no), ShadowToast.getTextOfLatestToast())
        assertTrue(shadowOf(main).peekNextStartedActivity() == null)

        // Each entry holds the card, from field, to field, button and the section that closes,
        // followed by the report title the PDF has to carry.
        val cards = listOf(
            listOf(R.id.cardView2, R.id.fromDateClmDtl, R.id.toDateClmDtl, R.id.btnClmDtl, R.id.expandable2Layout) to "Claims details",
            listOf(R.id.cardView3, R.id.fromDatePayments, R.id.toDatePayments, R.id.btnPaymentDtl, R.id.expandable3Layout) to "Payments",
            listOf(R.id.cardEClaims, R.id.fromDateEClaims, R.id.toDateEClaims, R.id.EClaims, R.id.expandableEClaims) to "E-claim forms",
            listOf(R.id.cardClaims, R.id.fromDateClaims, R.id.toDateClaims, R.id.ClaimsBtn, R.id.expandableClaims) to "Claims list")
        for ((ids, title) in cards) {
            // Opening the card expands its section, so its fields and button can be tapped.
            tap(rv.findViewById(ids[0]))
            tap(rv.findViewById(ids[3]))
            // The title is the message, so a failure names the card.
            assertEquals(title, reports.getString(R.string.from_date_warning), shown(reports))
            pickDate(rv.findViewById(ids[1]), 2025, 10, 1)
            // Month index 10 is the eleventh month, and the field shows day/month/year.
            assertEquals("01/11/2025", rv.findViewById<TextView>(ids[1]).text.toString())
            tap(rv.findViewById(ids[3]))
            // Only the from date is set, so the to-date warning comes next.
            assertEquals(title, reports.getString(R.string.to_date_warning), shown(reports))
            // No viewer has started yet for this card.
            assertTrue(shadowOf(main).peekNextStartedActivity() == null)
            pickDate(rv.findViewById(ids[2]), 2025, 10, 30)
            tap(rv.findViewById(ids[3]))
            // downloadedReport deletes the file it reads, so the next card's report is again the
            // only PDF in the cache.
            val pdf = downloadedReport(main)
            // This page's language was not changed, so the PDF is expected to say Arabic, along
            // with the title, the period and visit 100001.
            assertTrue(title, pdf.contains("$title)") && pdf.contains("Period: 2025-11-01 to 2025-11-30") && pdf.contains("100001") && pdf.contains("Language: Arabic"))
            // The card's own section closes once its report is made.
            assertEquals(title, View.GONE, rv.findViewById<View>(ids[4]).visibility)
        }
    }

    /** J34: the support screen deletes a user by national number; that user's login is then refused. */
    @Test
    fun aUserDeletedBySupportCanNoLongerLogIn() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ServicesActivity::class.java)
        // resolveActivity is non-null only if the manifest declares the support screen.
        assertTrue(RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0) != null)
        // The support screen is launched with an explicit intent.
        val services = Robolectric.buildActivity(ServicesActivity::class.java, intent).setup().get()
        tap(services.findViewById(R.id.button))
        // An empty national number gives a toast.
        assertEquals("Please fill the national Number field!", ShadowToast.getTextOfLatestToast())
        // The progress bar stays hidden when the number is empty.
        assertEquals(View.GONE, services.findViewById<View>(R.id.progressBar15).visibility)

        services.findViewById<EditText>(R.id.phoneField).setText("01010000001")
        tap(services.findViewById(R.id.button))
        // The test waits for the server's answer to show up as the deletion toast.
        idleUntil { ShadowToast.getTextOfLatestToast() == "Account deleted" }

        val login = launch(LoginActivity::class.java)
        // Logging in with the deleted number and its password follows.
        login.findViewById<EditText>(R.id.phoneField).setText("01010000001")
        login.findViewById<EditText>(R.id.linearLayout6).setText("Hof#2024")
        tap(login.findViewById(R.id.button))
        // The login is refused with the login error.
        idleUntil { ShadowToast.getTextOfLatestToast() == login.getString(R.string.error_msg_five) }
        // The refused login opens nothing.
        assertTrue(shadowOf(login).peekNextStartedActivity() == null)
    }
}
