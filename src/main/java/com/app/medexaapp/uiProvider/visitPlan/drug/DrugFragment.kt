/*
 * Lets the user pick a drug for a visit plan, edit its count, days, notes and TQ choice, see a
 * live total price, and submit it as a plan entry. A pick from SearchDrugDialogFragment arrives
 * through onItemClick, which stores price and code, fills and enables the inputs, and fetches the
 * unit and default days and TQ from DrugViewModel. The count watcher multiplies count by the
 * stored price only while isListener is true, which onItemClick turns on and a successful add
 * turns off. The add button checks visit state and inputs, then addDrug sends the request through
 * VisitPlanViewModel and observeAdd reacts to its PRETURN code. A successful add broadcasts
 * CleanDrugValues, which the receiver registered between onStart and onStop turns into
 * clearValues.
 */
package com.app.medexaapp.uiProvider.visitPlan.drug

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.app.medexaapp.R
import com.app.medexaapp.data.callBacks.DrugListener
import com.app.medexaapp.data.callBacks.DrugListenerUpdate
import com.app.medexaapp.data.common.Constants
import com.app.medexaapp.data.model.provider.drugUnit.DrugUnitResponse
import com.app.medexaapp.data.network.Resource
import com.app.medexaapp.databinding.DrugFragmentBinding
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.App
import com.app.medexaapp.ui.utlis.convertNumbersToEnglish
import com.app.medexaapp.ui.utlis.visible
import com.app.medexaapp.uiProvider.dialog.SearchDrugDialogFragment
import com.app.medexaapp.uiProvider.dialog.ToastDialogSuscessFragment
import com.app.medexaapp.uiProvider.dialog.ToastDialogTwoFragment
import com.app.medexaapp.uiProvider.dialog.ToastDialogWarningFragment
import com.app.medexaapp.uiProvider.visitPlan.VisitPlanViewModel
import com.google.android.material.snackbar.Snackbar
import com.rejowan.cutetoast.CuteToast
import java.math.RoundingMode
import java.text.DecimalFormat

class DrugFragment : Fragment(), DrugListener {
    /**
     * Set in onCreateView and nulled in onDestroyView; binding throws through !! if read outside
     * that span, so view callbacks must only run while the view exists.
     */
    var _binding: DrugFragmentBinding? = null
    private val binding get() = _binding!!
    private lateinit var viewModelHome: VisitPlanViewModel
    private lateinit var viewModel: DrugViewModel

    /**
     * Id of the chosen TQ entry sent by addDrug; it comes from the first spinner item, a spinner
     * selection, the drug's default pTQ, or the reset after a successful add.
     */
    var tqValue: String = ""
    /**
     * Id of the chosen drug as text; an empty string means no drug is chosen and makes the add
     * button show a warning instead of calling addDrug.
     */
    var code: String = ""

    lateinit var dialog: Dialog
    /**
     * Gates the count watcher: true from onItemClick until a successful add, so clearing the count
     * after an add does not rewrite the price.
     */
    private var isListener: Boolean = false

    /**
     * Unit price of the chosen drug, null until onItemClick; the watcher's !! on it holds because
     * isListener only becomes true after it is set.
     */
    private var price: Float? = null

    companion object {
        fun newInstance() = DrugFragment()

        @SuppressLint("StaticFieldLeak")
        var callBack: DrugListenerUpdate? = null

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = DrugFragmentBinding.inflate(inflater, container, false)
        val view = binding.root

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Both view models use this fragment as owner, so they live as long as the fragment and
        // this provider does not share them with the parent screen.
        viewModel = ViewModelProvider(this).get(DrugViewModel::class.java)
        viewModelHome = ViewModelProvider(this).get(VisitPlanViewModel::class.java)

        // get drug TQ List
        getTQList()

        // Open the drug search dialog
        binding.drugSearch.setOnClickListener {

            // Makes this fragment the receiver of the dialog's pick, which arrives in onItemClick.
            SearchDrugDialogFragment.callBack = this

            SearchDrugDialogFragment().show(childFragmentManager, "simple dialog")
        }

        // Recalculate the price whenever the drug count changes
        binding.countDrug.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(text: Editable?) {
                // Edits made before a drug is chosen or after a successful add are ignored here.
                if (isListener) {
                    // Empty, "0" and "00" show a zero price instead of multiplying; any other text
                    // except a lone dot is parsed as the count.
                    if (binding.countDrug.text.toString().isNotEmpty() &&
                        binding.countDrug.text.toString().trim() != "0" &&
                        binding.countDrug.text.toString().trim() != "00"
                    ) {


                        if (binding.countDrug.text.toString().trim() == ".") {
                            // Clearing re-enters this watcher with empty text, which then shows
                            // the zero price.
                            binding.countDrug.text.clear()

                            val messageContent = getString(R.string.dot_error_field)
                            val toast = CuteToast.ct(
                                requireContext(),
                                messageContent,
                                4000,
                                CuteToast.WARN,
                                true
                            )
                            toast.setGravity(Gravity.TOP, 0, 300)
                            toast.show()
                        } else {
                            // Float.toBigDecimal keeps the short decimal form, so a count of 2.5
                            // and a price of 3.0 give 7.50, which decimalFormat shows as 7.500.
                            val count = text.toString().toFloat()
                            val p = count.toBigDecimal() * price!!.toBigDecimal()
                            binding.price.setText(decimalFormat(p.toString().trim()))
                        }
                    } else
                        binding.price.setText(decimalFormat("0"))

                }


            }

        })

        // Add drug
        binding.drugAddBtn.setOnClickListener {

            // ISVisit true or ISNEWVISIT false counts as an existing visit; only then can a drug
            // be added, otherwise the user is told to save the visit first.
            if (CacheManager.instance.ISVisit || !CacheManager.instance.ISNEWVISIT) { // Old Visit
                // Only vstStatus 0 allows changes; any other status shows cant_modify_record.
                if (CacheManager.instance.vstStatus == 0) {
                    // Only an empty or "0" count is rejected here.
                    if (binding.countDrug.text.toString().trim().isNotEmpty() &&
                        binding.countDrug.text.toString().trim() != "0"
                    ) {
                        // code stays empty until a drug is picked in onItemClick.
                        if (code != "") {
                            addDrug(it)
                        } else {
                            // show waring dialog this message
                            try {
                                val messageContent = "You did not choose a drug"
                                val warningDialog = ToastDialogWarningFragment()
                                // Message and duration are set on the dialog class itself before
                                // show; any exception from showing is swallowed, so the click then
                                // shows nothing.
                                ToastDialogWarningFragment.msg = messageContent
                                ToastDialogWarningFragment.duration = Constants.SNACK_DURATION.toString()
                                warningDialog.show(childFragmentManager, "simple dialog")
                            } catch (e: Exception) {
                            }
                        }
                    } else {
                        val messageContent =
                            getString(R.string.count_zero)
                        try {
                            val warningDialog = ToastDialogWarningFragment()
                            ToastDialogWarningFragment.msg = messageContent
                            ToastDialogWarningFragment.duration = Constants.SNACK_DURATION.toString()
                            warningDialog.show(childFragmentManager, "simple dialog")
                        } catch (e: Exception) {
                        }
                    }
                } else {
                    val messageContent = getString(R.string.cant_modify_record)
                    try {
                        val warningDialog = ToastDialogWarningFragment()
                        ToastDialogWarningFragment.msg = messageContent
                        ToastDialogWarningFragment.duration = Constants.SNACK_DURATION.toString()
                        warningDialog.show(childFragmentManager, "simple dialog")
                    } catch (e: Exception) {
                    }
                }
            } else {// New Visit
                try {
                    val messageContent = "Please save the visit first, then you can go easily"
                    val warningDialog = ToastDialogWarningFragment()
                    ToastDialogWarningFragment.msg = messageContent
                    ToastDialogWarningFragment.duration = Constants.SNACK_DURATION.toString()
                    warningDialog.show(childFragmentManager, "simple dialog")
                } catch (e: Exception) {
                }
            }

        }

    }

    private fun addDrug(view: View) {
        // The count is sent untrimmed, while notes are trimmed and passed through
        // convertNumbersToEnglish.
        val count = binding.countDrug.text.toString()
        val drugId = code
        val tq = tqValue
        val days = binding.qtyTxt.text.toString()
        val notes = binding.noteTxt.text.toString().trim().convertNumbersToEnglish()

        // The result arrives later on pAddPlanSingleLiveData, which observeAdd watches; the
        // progress bar stays visible until that observer sees Success or Failure.
        viewModelHome.P_ADD_PLAN("2", count, "", drugId, tq, days, notes)
        binding.progressBar9.visible(true)
        observeAdd()
    }

    private fun observeAdd() {
        viewModelHome.pAddPlanSingleLiveData.observe(viewLifecycleOwner) { it1 ->

            when (it1) {
                is Resource.Success -> {

                    binding.progressBar9.visible(false)

                    // Removing all observers after a Success means the next addDrug call's
                    // observeAdd is the only one listening, rather than one more per add.
                    viewModelHome.pAddPlanSingleLiveData.removeObservers(viewLifecycleOwner)

                    if (it1.value.success == true) {
                        // PRETURN "1" means the entry was added, "-2" shows vst_plan_used for 7
                        // seconds, and any other value shows error_add_record.
                        if (it1.value.response!![0].PRETURN.toString() == "1") {
                            // Turned off before the broadcast so the coming clear of the count
                            // does not set the price to zero.
                            isListener = false

                            val intent = Intent("CleanDrugValues")
                            // The receiver registered in onStart handles key "All" by calling
                            // clearValues.
                            intent.putExtra("key", "All")
                            LocalBroadcastManager.getInstance(App.instance!!).sendBroadcast(intent)

                            requireView().hideKeyboard()

                            val messageContent =
                                getString(R.string.record_add)

                            val successDialog = ToastDialogSuscessFragment()
                            ToastDialogSuscessFragment.msg = messageContent
                            ToastDialogSuscessFragment.duration = "5000"
                            successDialog.show(childFragmentManager, "simple dialog")

                            // Tells the holder of callBack that a drug was added.
                            callBack!!.onItemClickDrug(true)
                            // This resets the spinner to its first item and tqValue to that
                            // item's id.
                            binding.tqSpinner.selectedIndex = 0
                            tqValue = viewModel.tQModel.value?.response?.firstOrNull()?.id?.toString() ?: tqValue

                        } else {
                            if (it1.value.response!![0].PRETURN.toString() == "-2") {

                                val messageContent =
                                    getString(R.string.vst_plan_used)

                                try {
                                    val errorDialog = ToastDialogTwoFragment()
                                    ToastDialogTwoFragment.msg = messageContent
                                    ToastDialogTwoFragment.duration = 7000.toString()
                                    errorDialog.show(childFragmentManager, "simple dialog")
                                } catch (e: Exception) {
                                }

                            } else {
                                val messageContent =
                                    getString(R.string.error_add_record)

                                try {
                                    val errorDialog = ToastDialogTwoFragment()
                                    ToastDialogTwoFragment.msg = messageContent
                                    ToastDialogTwoFragment.duration = Constants.SNACK_DURATION.toString()
                                    errorDialog.show(childFragmentManager, "simple dialog")
                                } catch (e: Exception) {
                                }

                                requireView().hideKeyboard()

                            }

                        }
                    } else {
                        // A response with success not true only hides the progress bar; no message
                        // is shown.
                        binding.progressBar9.visible(false)
                    }

                }
                is Resource.Loading -> {}
                is Resource.Failure -> {
                    // Unlike Success, a Failure leaves this observer registered.
                    binding.progressBar9.visible(false)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null

        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(receiver)
    }

    private fun decimalFormat(num: String): String {
        // Only the exact string "0" takes this branch, so "0.0" goes to the formatter; lang 1 gets
        // "0.000", any other lang gets the zero string held here.
        val decimal: String = if (num.toString() == "0") {
            if (CacheManager.instance.lang == 1) {
                "0.000"
            } else {
                "\u06f0,\u06f0\u06f0\u06f0"
            }

        } else {
            // A non-zero value always gets exactly three decimals and is rounded up. For example,
            // 2.0001 becomes "2.001", and 0.5 becomes "0.500".
            val decimalFormat = DecimalFormat("0.000")
            // For a negative value CEILING moves toward zero: -1.0005 becomes -1.000.
            decimalFormat.roundingMode = RoundingMode.CEILING
            decimalFormat.format(num.toDouble()).toString()
        }
        return decimal
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            // getStringExtra gives null when the key is missing, and toString turns that into
            // "null", so such broadcasts clear nothing.
            val pRETURN = intent.getStringExtra("key").toString()

            // Both the DrugName and CleanDrugValues actions arrive here; only key "DRUG" or "All"
            // clears the form.
            if (pRETURN.toString() == "DRUG" || pRETURN.toString() == "All") {
                clearValues()
            }

        }
    }

    /**
     * Resets the drug fields to their empty look and disables count, notes and days; code, price
     * and tqValue keep their values, so the add button is then blocked by the emptied count rather
     * than by code.
     */
    private fun clearValues() {

        binding.drugSearch.text = getString(R.string.search)
        binding.textView531.text = "0000"
        binding.qtyTxt.setText("")
        binding.drugUnitTxt.text = ""
        binding.price.setText("")
        binding.noteTxt.setText("")
        binding.noteTxt.hint = getString(R.string.notes)

        binding.countDrug.setText("")
        binding.countDrug.setBackgroundResource(R.drawable.gray_background)
        binding.countDrug.isEnabled = false

        binding.noteTxt.setBackgroundResource(R.drawable.gray_background)
        binding.noteTxt.isEnabled = false

        binding.qtyTxt.setBackgroundResource(R.drawable.gray_background)
        binding.qtyTxt.isEnabled = false

    }

    override fun onStart() {
        super.onStart()

        // Registered only while started, so broadcasts sent while the fragment is stopped are not
        // seen.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(receiver, IntentFilter("DrugName"))
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(receiver, IntentFilter("CleanDrugValues"))

    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
    }

    /**
     * Member extensions, callable only inside this fragment; this one hides the keyboard through
     * the view's window token.
     */
    fun View.hideKeyboard() {
        val imm: InputMethodManager =
            this.context?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(this.windowToken, 0)
    }

    fun Activity.hideKeyboard() {
        hideKeyboard(currentFocus ?: View(this))
    }

    fun Context.hideKeyboard(view: View) {
        view.hideKeyboard()
    }

    private fun getDrugUnit(drugID: String) {
        // Old observers of model are removed before observing again, so picking several drugs
        // keeps a single observer.
        viewModel.getDrugUnit(drugID)
        viewModel.model.removeObservers(viewLifecycleOwner)
        viewModel.model.observe(viewLifecycleOwner) { drugUnit ->
            if (drugUnit != null) {
                if (CacheManager.instance.lang == 1) {

                    // Shows the first response item; lang 1 picks pUNITDESCE, any other value
                    // pUNITDESCA.
                    binding.drugUnitTxt.text = (drugUnit.response!![0] as DrugUnitResponse).pUNITDESCE

                } else {

                    binding.drugUnitTxt.text = (drugUnit.response!![0] as DrugUnitResponse).pUNITDESCA

                }

            }
        }
    }

    private fun getTQList() {
        viewModel.getTQ()
        // Observed with the activity as owner, so this observer lasts until the activity is
        // destroyed, not just this fragment's view.
        viewModel.tQModel.observe(requireActivity()) { drugTQ ->
            if (drugTQ != null) {

                // Spinner positions follow response order, which the selection listener relies on
                // to map a position back to an id.
                binding.tqSpinner.setItems(
                    drugTQ.response!!.mapIndexed { i, _ ->

                        if (CacheManager.instance.lang == 1) {
                            drugTQ.response!![i].desCE!!
                        } else {
                            drugTQ.response!![i].desCA!!
                        }

                    }
                )
                // The first entry is the default TQ until the user selects another or drug
                // defaults replace it.
                tqValue = drugTQ.response!![0].id.toString()

                binding.tqSpinner.setOnItemSelectedListener { view, position, id, item ->
                    tqValue = drugTQ.response!![position].id.toString()
                    Snackbar.make(view, item.toString(), Snackbar.LENGTH_LONG).show()
                }
            }
        }
    }

    override fun onItemClick(view: View, position: Int, item: DRUGModel.DrugItem?) {

        // pkG_PRICE must be present and numeric; for example "12.5" stores 12.5 and shows
        // "12.500".
        price = item!!.data.pkG_PRICE!!.toFloat()

        binding.price.setText(decimalFormat(item.data.pkG_PRICE.toString()))

        code = item.data.id.toString()

        if (CacheManager.instance.lang == 1) {

            binding.drugSearch.text = item.data.drug_DESC_E.toString()
            binding.textView531.text = code
            // If isListener is already true from an earlier pick, this setText runs the watcher,
            // which writes 1 × price, the same value shown above; on a first pick the watcher
            // ignores it.
            binding.countDrug.setText("1")
            binding.qtyTxt.setText("1")

        } else {

            binding.drugSearch.text = item.data.drug_DESC_A.toString()
            binding.textView531.text = code
            binding.countDrug.setText("1")
            binding.qtyTxt.setText("1")

        }

        // Enabled only after count is set to "1", so the watcher starts from a valid count and a
        // known price.
        isListener = true

        binding.countDrug.setBackgroundResource(R.drawable.icd_background)
        binding.countDrug.isEnabled = true

        binding.noteTxt.setBackgroundResource(R.drawable.icd_background)
        binding.noteTxt.isEnabled = true

        binding.qtyTxt.setBackgroundResource(R.drawable.icd_background)
        binding.qtyTxt.isEnabled = true

        //get unit
        getDrugUnit(code)

        // get default days & TQ
        viewModel.P_GET_DRUG_DEFAULT_DATA(code.toInt())
        // The request above needs code to be numeric; the defaults it returns may replace the days
        // of 1 and the TQ set earlier.
        observeGetDefualtDrug()
    }


    private fun observeGetDefualtDrug() {
        viewModel.getDrugDefaultSingleLiveData.observe(viewLifecycleOwner) { it ->

            when (it) {
                is Resource.Success -> {

                    binding.progressBar9.visible(false)

                    // Same pattern as observeAdd: after a Success only the next pick's observer
                    // will be listening.
                    viewModel.getDrugDefaultSingleLiveData.removeObservers(viewLifecycleOwner)

                    if (it.value.success == true) {

                        // Defaults apply only when pQTY is non-empty; then days, tqValue and the
                        // spinner text all come from the response.
                        if (it.value.response!![0].pQTY.toString().isNotEmpty()) {

                            binding.qtyTxt.setText(it.value.response!![0].pQTY)

                            tqValue = it.value.response!![0].pTQ.toString()

                            if (CacheManager.instance.lang == 1) {

                                // Only the spinner's text changes, not its selected index, so
                                // tqValue holds pTQ while the index still points at the earlier
                                // choice.
                                binding.tqSpinner.text = it.value.response!![0].pTQDESCE

                            } else {

                                binding.tqSpinner.text = it.value.response!![0].pTQDESCA

                            }
                        }

                    } else {
                        binding.progressBar9.visible(false)
                    }
                }
                is Resource.Loading -> {}
                is Resource.Failure -> {
                    binding.progressBar9.visible(false)
                }
            }

        }

    }
}
