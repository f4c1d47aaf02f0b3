/*
 * Builds a reports screen with five expandable sections. One section takes a visit number; the
 * other four each take a from/to date range. Each section asks ReportsViewModel for a report URL
 * and opens it in ReportViewerActivity. onViewCreated wires the expand toggles, the five submit
 * buttons and a language spinner whose value goes with every request. Each date section keeps its
 * own pair of picked dates in local variables captured by its listeners. Every submit calls
 * viewModel.getUrlReport with a report code and then observeGetUrl, which listens on
 * getUrlReportSingleLiveData until a Success arrives and then either launches the viewer or shows
 * a warning dialog.
 */
package com.app.medexaapp.uiProvider.reports

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.Fade
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.app.medexaapp.R
import com.app.medexaapp.data.common.Constants
import com.app.medexaapp.data.network.Resource
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.App
import com.app.medexaapp.ui.base.BaseFragment
import com.app.medexaapp.ui.utlis.hideKeyboard
import com.app.medexaapp.ui.utlis.visible
import com.app.medexaapp.uiProvider.dialog.ToastDialogWarningFragment
import com.app.medexaapp.databinding.FragmentReportsBinding
import com.rejowan.cutetoast.CuteToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Observable

/**
 * The binding comes from BaseFragment, typed by FragmentReportsBinding. Every use of it sits in
 * onViewCreated or in the listeners and observers installed from there.
 */
class ReportsFragment : BaseFragment<FragmentReportsBinding>() {

    /**
     * Assigned first thing in onViewCreated, before any listener that calls it can be clicked.
     */
    private lateinit var viewModel: ReportsViewModel

    companion object {
        /**
         * Takes no arguments bundle; all screen state is built in onViewCreated.
         */
        fun newInstance(): ReportsFragment {
            return ReportsFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_reports
    }

    override fun update(o: Observable?, arg: Any?) {
        TODO("Not yet implemented")
    }

    /**
     * Language code sent as the last argument of every getUrlReport call. It stays "1" until the
     * spinner reports a selection, and then holds the value mapped from the chosen position.
     */
    var selectedValue: String = "1"
    /**
     * languages, languagesAr and languageValues are parallel by position: position 0 is Arabic and
     * sends 2, position 1 is English and sends 1. Both label arrays must keep the same order as
     * languageValues.
     */
    val languages = arrayOf("Arabic", "English")
    val languagesAr = arrayOf("العربية", "الإنجليزية")
    val languageValues = arrayOf(2, 1)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment. It must exist before the set-up calls below, whose click
        // handlers use it.
        viewModel = ViewModelProvider(this).get(ReportsViewModel::class.java)
        // These calls only install click listeners; no request is made until the user presses a
        // submit button.
        setExpandableView()
        setClaimDtlData()
        setPaymentData()
        setListOnlineData()
        setClaimsListData()
        online()


        // When CacheManager's lang equals 1 the labels are shown in English, and for any other
        // value in Arabic. Both arrays share one order, so a position means the same language
        // either way.
        binding.languageSpinner.adapter =
            ArrayAdapter(
                requireContext(),
                R.layout.spinner_item_layout,
                if (CacheManager.getInstance().lang == 1) languages else languagesAr,
            )
        binding.languageSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, l: Long) {
                // Turns the position into the code through languageValues, for example position 0
                // gives languageValues[0] = 2 and so "2".
                selectedValue = languageValues[position].toString()
            }

            // A cleared selection leaves selectedValue at its last value.
            override fun onNothingSelected(adapterView: AdapterView<*>) {
            }
        }
    }

    /**
     * Gives each of the five header cards a click that animates its own content layout open or
     * closed. All five use the same 300 ms ChangeBounds plus Fade pattern.
     */
    private fun setExpandableView() {
        binding.cardView.setOnClickListener {
            // Bounds change and fade run at the same time, so the layout resizes while its content
            // fades.
            val transition = TransitionSet()
            transition.addTransition(ChangeBounds())
            transition.addTransition(Fade())
            transition.ordering = TransitionSet.ORDERING_TOGETHER
            transition.duration = 300

            // Must run before the visibility change below, so the framework records the starting
            // layout and animates to the new one.
            TransitionManager.beginDelayedTransition(
                binding.expandableLayout,
                transition
            )

            // Only GONE counts as closed. VISIBLE or INVISIBLE both collapse to GONE on the next
            // click.
            if (binding.expandableLayout.visibility == View.GONE) {
                binding.expandableLayout.visibility = View.VISIBLE
            } else {
                binding.expandableLayout.visibility = View.GONE
            }
        }

        // Same toggle for cardView2 driving expandable2Layout, the section used by
        // setClaimDtlData.
        binding.cardView2.setOnClickListener {
            val transition = TransitionSet()
            transition.addTransition(ChangeBounds())
            transition.addTransition(Fade())
            transition.ordering = TransitionSet.ORDERING_TOGETHER
            transition.duration = 300

            TransitionManager.beginDelayedTransition(
                binding.expandable2Layout,
                transition,
            )

            if (binding.expandable2Layout.visibility == View.GONE) {
                binding.expandable2Layout.visibility = View.VISIBLE
            } else {
                binding.expandable2Layout.visibility = View.GONE
            }
        }

        // Same toggle for cardView3 driving expandable3Layout, the section used by setPaymentData.
        binding.cardView3.setOnClickListener {
            val transition = TransitionSet()
            transition.addTransition(ChangeBounds())
            transition.addTransition(Fade())
            transition.ordering = TransitionSet.ORDERING_TOGETHER
            transition.duration = 300

            TransitionManager.beginDelayedTransition(
                binding.expandable3Layout,
                transition,
            )

            if (binding.expandable3Layout.visibility == View.GONE) {
                binding.expandable3Layout.visibility = View.VISIBLE
            } else {
                binding.expandable3Layout.visibility = View.GONE
            }
        }

        // Same toggle for cardEClaims driving expandableEClaims, the section used by
        // setListOnlineData.
        binding.cardEClaims.setOnClickListener {
            val transition = TransitionSet()
            transition.addTransition(ChangeBounds())
            transition.addTransition(Fade())
            transition.ordering = TransitionSet.ORDERING_TOGETHER
            transition.duration = 300

            TransitionManager.beginDelayedTransition(
                binding.expandableEClaims,
                transition,
            )

            if (binding.expandableEClaims.visibility == View.GONE) {
                binding.expandableEClaims.visibility = View.VISIBLE
            } else {
                binding.expandableEClaims.visibility = View.GONE
            }
        }
        // Same toggle for cardClaims driving expandableClaims, the section used by
        // setClaimsListData.
        binding.cardClaims.setOnClickListener {
            val transition = TransitionSet()
            transition.addTransition(ChangeBounds())
            transition.addTransition(Fade())
            transition.ordering = TransitionSet.ORDERING_TOGETHER
            transition.duration = 300

            TransitionManager.beginDelayedTransition(
                binding.expandableClaims,
                transition,
            )

            if (binding.expandableClaims.visibility == View.GONE) {
                binding.expandableClaims.visibility = View.VISIBLE
            } else {
                binding.expandableClaims.visibility = View.GONE
            }
        }
    }

    /**
     * Visit-number report: greenButton either requests REP_URL_PRINT_FORM for the typed number or
     * warns and resets the section.
     */
    private fun online() {
        binding.greenButton.setOnClickListener {
            // The text is trimmed first, so input made only of spaces takes the warning branch.
            if (binding.textField.text.trim().isNotEmpty()) {
                // Argument slots: report code, empty from and to dates, the trimmed visit number
                // fourth, three empty slots, then the language code.
                viewModel.getUrlReport("REP_URL_PRINT_FORM", "", "", binding.textField.text.trim().toString(),
                    "", "", "", selectedValue)
                // Registered after the request is sent. Each press adds an observer, and all of
                // them are removed together on the first Success.
                observeGetUrl()
                // The spinner stays visible until observeGetUrl sees a Success or a Failure.
                binding.progressBarIcd.visibility = View.VISIBLE
            } else {
                // Empty input: close the keyboard and show a top-placed warning toast. Then clear
                // the field and collapse the section.
                it.hideKeyboard()
                val toast = CuteToast.ct(requireContext(), App.instance.getString(R.string.enter_vst_no), Toast.LENGTH_LONG, CuteToast.WARN, true)
                // Places the toast at the top of the screen, 300 pixels down from the top edge.
                toast.setGravity(Gravity.TOP, 0, 300)
                toast.show()

                binding.textField.text.clear()
                binding.expandableLayout.visible(false)
            }
        }
    }

    /**
     * Claim-detail report. fromDate and toDate are local to this call, but the listeners capture
     * them, so they persist between clicks for as long as those listeners exist.
     */
    private fun setClaimDtlData() {
        // An empty string means no date has been picked yet, which btnClmDtl checks before
        // sending.
        var fromDate = ""
        var toDate = ""
        binding.fromDateClmDtl.setOnClickListener {
            // The picker always opens on today's date, not on the last picked one.
            val c = Calendar.getInstance()
            val year = c[Calendar.YEAR]
            val month = c[Calendar.MONTH]
            val day = c[Calendar.DAY_OF_MONTH]

            val dpd = DatePickerDialog(
                requireContext(), { view, year, monthOfYear, dayOfMonth ->
                    val cal = Calendar.getInstance()
                    // DatePickerDialog and Calendar both count months from 0, so monthOfYear goes
                    // in unchanged; monthOfYear 2 comes out as 03 in the formatted text.
                    cal[Calendar.YEAR] = year
                    cal[Calendar.MONTH] = monthOfYear
                    cal[Calendar.DAY_OF_MONTH] = dayOfMonth
                    // Locale.ENGLISH keeps Latin digits in the sent date even when the app shows
                    // Arabic; the format is day/month/four-digit year.
                    val dateFormat =
                        SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                    val formatted = dateFormat.format(cal.time)
                    // The same string is both kept for the request and shown on the field.
                    fromDate = formatted
                    binding.fromDateClmDtl.setText(fromDate)
                }, year, month, day
            )
            dpd.show()
        }

        // Same picker flow for the end date, stored in toDate.
        binding.toDateClmDtl.setOnClickListener {
            val c = Calendar.getInstance()
            val year = c[Calendar.YEAR]
            val month = c[Calendar.MONTH]
            val day = c[Calendar.DAY_OF_MONTH]

            val dpd = DatePickerDialog(
                requireContext(), { view, year, monthOfYear, dayOfMonth ->
                    val cal = Calendar.getInstance()
                    cal[Calendar.YEAR] = year
                    cal[Calendar.MONTH] = monthOfYear
                    cal[Calendar.DAY_OF_MONTH] = dayOfMonth
                    val dateFormat =
                        SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                    val formatted = dateFormat.format(cal.time)
                    toDate = formatted
                    binding.toDateClmDtl.setText(toDate)
                }, year, month, day
            )
            dpd.show()
        }

        binding.btnClmDtl.setOnClickListener {
            // Checks the from date first, so with neither date picked only the from-date warning
            // appears.
            if (fromDate.isEmpty()) {
                val msg = requireContext().getString(R.string.from_date_warning)
                val duration = Constants.SNACK_DURATION
                // ToastDialogWarningFragment reads its text and duration from static fields, so
                // they are set before show. Any exception while building or showing the dialog is
                // caught and dropped, and the click simply ends.
                try {
                    val dialog = ToastDialogWarningFragment()
                    ToastDialogWarningFragment.msg = msg
                    ToastDialogWarningFragment.duration = duration.toString()
                    dialog.show(childFragmentManager, "simple dialog")
                } catch (e: Exception) {
                }
            } else if (toDate.isEmpty()) {
                // Reached only when a from date exists but no to date.
                val msg = requireContext().getString(R.string.to_date_warning)
                val duration = Constants.SNACK_DURATION
                try {
                    val dialog = ToastDialogWarningFragment()
                    ToastDialogWarningFragment.msg = msg
                    ToastDialogWarningFragment.duration = duration.toString()
                    dialog.show(childFragmentManager, "simple dialog")
                } catch (e: Exception) {
                }
            } else {
                it.hideKeyboard()
                // REP_URL_PRINT_CLAIMS_DTL sends both dates and puts the trimmed textField2 value
                // in the fifth slot; the visit-number slot stays empty.
                viewModel.getUrlReport("REP_URL_PRINT_CLAIMS_DTL", fromDate, toDate,
                    "", binding.textField2.text.trim().toString(), "", "", selectedValue)
                observeGetUrl()
                binding.progressBarIcd.visibility = View.VISIBLE
                // Only the shown texts return to their placeholders; fromDate and toDate keep
                // their values. A second press without new picks therefore resends the same range.
                binding.fromDateClmDtl.setText(getString(R.string.from_date))
                binding.toDateClmDtl.setText(getString(R.string.to_date))
                // Collapses the section directly, without the animated transition used by the card
                // click.
                binding.expandable2Layout.visibility = View.GONE
                binding.textField2.text.clear()
            }
        }
    }

    /**
     * Payment-issues report, with the same date-pair flow and checks as setClaimDtlData but no
     * extra text field.
     */
    private fun setPaymentData() {
        var fromDate = ""
        var toDate = ""
        binding.fromDatePayments.setOnClickListener {
            val c = Calendar.getInstance()
            val year = c[Calendar.YEAR]
            val month = c[Calendar.MONTH]
            val day = c[Calendar.DAY_OF_MONTH]

            val dpd = DatePickerDialog(
                requireContext(), { view, year, monthOfYear, dayOfMonth ->
                    val cal = Calendar.getInstance()
                    cal[Calendar.YEAR] = year
                    cal[Calendar.MONTH] = monthOfYear
                    cal[Calendar.DAY_OF_MONTH] = dayOfMonth
                    val dateFormat =
                        SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                    val formatted = dateFormat.format(cal.time)
                    fromDate = formatted
                    binding.fromDatePayments.setText(fromDate)
                }, year, month, day
            )
            dpd.show()
        }

        binding.toDatePayments.setOnClickListener {
            val c = Calendar.getInstance()
            val year = c[Calendar.YEAR]
            val month = c[Calendar.MONTH]
            val day = c[Calendar.DAY_OF_MONTH]

            val dpd = DatePickerDialog(
                requireContext(), { view, year, monthOfYear, dayOfMonth ->
                    val cal = Calendar.getInstance()
                    cal[Calendar.YEAR] = year
                    cal[Calendar.MONTH] = monthOfYear
                    cal[Calendar.DAY_OF_MONTH] = dayOfMonth
                    val dateFormat =
                        SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                    val formatted = dateFormat.format(cal.time)
                    toDate = formatted
                    binding.toDatePayments.setText(toDate)
                }, year, month, day
            )
            dpd.show()
        }

        binding.btnPaymentDtl.setOnClickListener {
            // Same from-then-to validation and warning dialog as the claim-detail button.
            if (fromDate.isEmpty()) {
                val msg = requireContext().getString(R.string.from_date_warning)
                val duration = Constants.SNACK_DURATION
                try {
                    val dialog = ToastDialogWarningFragment()
                    ToastDialogWarningFragment.msg = msg
                    ToastDialogWarningFragment.duration = duration.toString()
                    dialog.show(childFragmentManager, "simple dialog")
                } catch (e: Exception) {
                }
            } else if (toDate.isEmpty()) {
                val msg = requireContext().getString(R.string.to_date_warning)
                val duration = Constants.SNACK_DURATION
                try {
                    val dialog = ToastDialogWarningFragment()
                    ToastDialogWarningFragment.msg = msg
                    ToastDialogWarningFragment.duration = duration.toString()
                    dialog.show(childFragmentManager, "simple dialog")
                } catch (e: Exception) {
                }
            } else {
                it.hideKeyboard()
                // REP_URL_PRINT_PMNT_ISSUES sends only the date range and the language code.
                viewModel.getUrlReport("REP_URL_PRINT_PMNT_ISSUES", fromDate, toDate, "",
                    "", "", "", selectedValue)
                observeGetUrl()
                binding.progressBarIcd.visibility = View.VISIBLE
                // Resets the displayed texts only; the captured dates stay set for a later press.
                binding.fromDatePayments.setText(getString(R.string.from_date))
                binding.toDatePayments.setText(getString(R.string.to_date))
                binding.expandable3Layout.visibility = View.GONE
            }
        }
    }

    /**
     * Online-forms list report, using the same date-pair flow, submitted by the EClaims button.
     */
    private fun setListOnlineData() {
        var fromDate = ""
        var toDate = ""
        binding.fromDateEClaims.setOnClickListener {
            val c = Calendar.getInstance()
            val year = c[Calendar.YEAR]
            val month = c[Calendar.MONTH]
            val day = c[Calendar.DAY_OF_MONTH]

            val dpd = DatePickerDialog(
                requireContext(), { view, year, monthOfYear, dayOfMonth ->
                    val cal = Calendar.getInstance()
                    cal[Calendar.YEAR] = year
                    cal[Calendar.MONTH] = monthOfYear
                    cal[Calendar.DAY_OF_MONTH] = dayOfMonth
                    val dateFormat =
                        SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                    val formatted = dateFormat.format(cal.time)
                    fromDate = formatted
                    binding.fromDateEClaims.setText(fromDate)
                }, year, month, day
            )
            dpd.show()
        }

        binding.toDateEClaims.setOnClickListener {
            val c = Calendar.getInstance()
            val year = c[Calendar.YEAR]
            val month = c[Calendar.MONTH]
            val day = c[Calendar.DAY_OF_MONTH]

            val dpd = DatePickerDialog(
                requireContext(), { view, year, monthOfYear, dayOfMonth ->
                    val cal = Calendar.getInstance()
                    cal[Calendar.YEAR] = year
                    cal[Calendar.MONTH] = monthOfYear
                    cal[Calendar.DAY_OF_MONTH] = dayOfMonth
                    val dateFormat =
                        SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                    val formatted = dateFormat.format(cal.time)
                    toDate = formatted
                    binding.toDateEClaims.setText(toDate)
                }, year, month, day
            )
            dpd.show()
        }

        binding.EClaims.setOnClickListener {
            // Same from-then-to validation and warning dialog as the claim-detail button.
            if (fromDate.isEmpty()) {
                val msg = requireContext().getString(R.string.from_date_warning)
                val duration = Constants.SNACK_DURATION
                try {
                    val dialog = ToastDialogWarningFragment()
                    ToastDialogWarningFragment.msg = msg
                    ToastDialogWarningFragment.duration = duration.toString()
                    dialog.show(childFragmentManager, "simple dialog")
                } catch (e: Exception) {
                }
            } else if (toDate.isEmpty()) {
                val msg = requireContext().getString(R.string.to_date_warning)
                val duration = Constants.SNACK_DURATION
                try {
                    val dialog = ToastDialogWarningFragment()
                    ToastDialogWarningFragment.msg = msg
                    ToastDialogWarningFragment.duration = duration.toString()
                    dialog.show(childFragmentManager, "simple dialog")
                } catch (e: Exception) {
                }
            } else {
                it.hideKeyboard()
                // REP_URL_PRINT_FORM_LIST sends only the date range and the language code.
                viewModel.getUrlReport("REP_URL_PRINT_FORM_LIST", fromDate, toDate,
                    "", "", "", "", selectedValue)
                observeGetUrl()
                binding.progressBarIcd.visibility = View.VISIBLE
                // Resets the displayed texts and collapses the section, but fromDate and toDate
                // keep their values.
                binding.fromDateEClaims.setText(getString(R.string.from_date))
                binding.toDateEClaims.setText(getString(R.string.to_date))
                binding.expandableEClaims.visibility = View.GONE
            }
        }
    }

    /**
     * Claims list report, using the same date-pair flow, submitted by ClaimsBtn.
     */
    private fun setClaimsListData() {
        var fromDate = ""
        var toDate = ""
        binding.fromDateClaims.setOnClickListener {
            val c = Calendar.getInstance()
            val year = c[Calendar.YEAR]
            val month = c[Calendar.MONTH]
            val day = c[Calendar.DAY_OF_MONTH]

            val dpd = DatePickerDialog(
                requireContext(), { view, year, monthOfYear, dayOfMonth ->
                    val cal = Calendar.getInstance()
                    cal[Calendar.YEAR] = year
                    cal[Calendar.MONTH] = monthOfYear
                    cal[Calendar.DAY_OF_MONTH] = dayOfMonth
                    val dateFormat =
                        SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                    val formatted = dateFormat.format(cal.time)
                    fromDate = formatted
                    binding.fromDateClaims.setText(fromDate)
                }, year, month, day
            )
            dpd.show()
        }

        binding.toDateClaims.setOnClickListener {
            val c = Calendar.getInstance()
            val year = c[Calendar.YEAR]
            val month = c[Calendar.MONTH]
            val day = c[Calendar.DAY_OF_MONTH]

            val dpd = DatePickerDialog(
                requireContext(), { view, year, monthOfYear, dayOfMonth ->
                    val cal = Calendar.getInstance()
                    cal[Calendar.YEAR] = year
                    cal[Calendar.MONTH] = monthOfYear
                    cal[Calendar.DAY_OF_MONTH] = dayOfMonth
                    val dateFormat =
                        SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                    val formatted = dateFormat.format(cal.time)
                    toDate = formatted
                    binding.toDateClaims.setText(toDate)
                }, year, month, day
            )
            dpd.show()
        }

        binding.ClaimsBtn.setOnClickListener {
            // Same from-then-to validation and warning dialog as the claim-detail button.
            if (fromDate.isEmpty()) {
                val msg = requireContext().getString(R.string.from_date_warning)
                val duration = Constants.SNACK_DURATION
                try {
                    val dialog = ToastDialogWarningFragment()
                    ToastDialogWarningFragment.msg = msg
                    ToastDialogWarningFragment.duration = duration.toString()
                    dialog.show(childFragmentManager, "simple dialog")
                } catch (e: Exception) {
                }
            } else if (toDate.isEmpty()) {
                val msg = requireContext().getString(R.string.to_date_warning)
                val duration = Constants.SNACK_DURATION
                try {
                    val dialog = ToastDialogWarningFragment()
                    ToastDialogWarningFragment.msg = msg
                    ToastDialogWarningFragment.duration = duration.toString()
                    dialog.show(childFragmentManager, "simple dialog")
                } catch (e: Exception) {
                }
            } else {
                it.hideKeyboard()
                // REP_URL_PRINT_CLAIMS_LIST sends only the date range and the language code.
                viewModel.getUrlReport("REP_URL_PRINT_CLAIMS_LIST", fromDate, toDate,
                    "", "", "", "", selectedValue)
                observeGetUrl()
                binding.progressBarIcd.visibility = View.VISIBLE
                // Resets the displayed texts and collapses the section, but fromDate and toDate
                // keep their values.
                binding.fromDateClaims.setText(getString(R.string.from_date))
                binding.toDateClaims.setText(getString(R.string.to_date))
                binding.expandableClaims.visibility = View.GONE
            }
        }
    }

    /**
     * Shared by all five submit buttons. It turns the view model's reply into either the report
     * viewer or a warning dialog, and hides the progress spinner on Success or Failure.
     */
    private fun observeGetUrl() {
        // Tied to viewLifecycleOwner, so the observer is dropped when the fragment's view is
        // destroyed.
        viewModel.getUrlReportSingleLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    binding.progressBarIcd.visibility = View.INVISIBLE
                    // Removes every observer this view registered, including extra ones from
                    // repeated presses, so one Success is handled once.
                    viewModel.getUrlReportSingleLiveData.removeObservers(viewLifecycleOwner)
                    // Only the first row of the response is read; its p_URL is turned into a
                    // string.
                    val p_url = it.value.response[0].p_URL.toString()
                    // The URL must contain at least one non-whitespace character; an empty or
                    // all-space value goes to the warning branch.
                    if (p_url.isNotEmpty() && !p_url.isBlank()) {
                        val intent = Intent(requireContext(), ReportViewerActivity::class.java)
                        // The URL is handed over through a static setter rather than the intent,
                        // and it is set before startActivity so the viewer can read it.
                        ReportViewerActivity.setUri(p_url)
                        requireActivity().startActivity(intent)
                    } else {
                        // Same static-field warning dialog as the date checks, with the
                        // report_error text.
                        val msg = requireContext().getString(R.string.report_error)
                        val duration = Constants.SNACK_DURATION
                        try {
                            val dialog = ToastDialogWarningFragment()
                            ToastDialogWarningFragment.msg = msg
                            ToastDialogWarningFragment.duration = duration.toString()
                            dialog.show(childFragmentManager, "simple dialog")
                        } catch (e: Exception) {
                        }
                    }
                }

                is Resource.Failure -> {
                    // Failure only hides the spinner. No message is shown, and the observer stays
                    // registered for later values.
                    binding.progressBarIcd.visibility = View.INVISIBLE
                }

                else -> {
                    // Any other Resource state is only logged, and the spinner stays as it was.
                    Log.d("", "")
                }
            }
        }
    }
}
