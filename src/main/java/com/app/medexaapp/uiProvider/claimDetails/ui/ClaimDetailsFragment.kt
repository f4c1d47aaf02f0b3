/*
 * Shows the procedure lines of the current claim and lets the user pick a procedure, set a
 * repetition count, see its pricing and add it. A pick arrives through onItemClick, which starts a
 * matched-ICD lookup. That lookup fills isProcSelect and the shared p_RETURN and p_VST_ICD_ID,
 * then chains into a pricing lookup whose first result row is drawn on screen and copied into
 * App.finDetails. Saving adds only once a procedure is matched and the count is nonzero; a
 * successful add refreshes the list and resets the form. Each server call is a view model call
 * paired with an observer that removes itself on its first Success.
 */
package com.app.medexaapp.uiProvider.claimDetails.ui

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.app.medexaapp.NavClaimDtlDirections
import com.app.medexaapp.R
import com.app.medexaapp.data.callBacks.ProcDTLListener
import com.app.medexaapp.data.common.Constants
import com.app.medexaapp.data.model.provider.addProc.AddProcWrapper
import com.app.medexaapp.data.model.provider.getFin.ProcFinWrapper
import com.app.medexaapp.data.model.provider.matchedICDID.PMatchedIcdIdWrapper
import com.app.medexaapp.data.network.Resource
import com.app.medexaapp.databinding.ClaimDetailsFragmentBinding
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.App
import com.app.medexaapp.ui.utlis.hideKeyboard
import com.app.medexaapp.ui.utlis.safeNavigate
import com.app.medexaapp.ui.utlis.setSafeOnClickListener
import com.app.medexaapp.ui.utlis.visible
import com.app.medexaapp.uiProvider.claimDetails.adapter.ClaimDTLListBindingAdapter
import com.app.medexaapp.uiProvider.claimDetails.viewModel.ClaimDetailsViewModel
import com.app.medexaapp.uiProvider.claimDetails.viewModel.PROCModel
import com.app.medexaapp.uiProvider.dialog.ToastDialogSuscessFragment
import com.app.medexaapp.uiProvider.dialog.ToastDialogTwoFragment
import com.app.medexaapp.uiProvider.dialog.ToastDialogWarningFragment
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Acts as the ProcDTLListener handed to the search dialog, so a picked procedure comes back
 * through onItemClick.
 */
class ClaimDetailsFragment : Fragment(), ProcDTLListener {
    /**
     * Non-null only between onCreateView and onDestroyView; binding throws outside that span, so
     * delayed tasks check this field before touching views.
     */
    var _binding: ClaimDetailsFragmentBinding? = null
    /**
     * Set to the created view, then replaced by the search field view each time that field is
     * clicked.
     */
    lateinit var v: View
    lateinit var dialog: Dialog
    private val binding get() = _binding!!
    /**
     * PRETURN of the last successful matched-ICD lookup; non-null means a procedure is ready for
     * pricing and saving.
     */
    var isProcSelect: String? = null
    /**
     * Holds the click handler passed to showConfirmSuccessDialog; the only call here passes null.
     */
    var listener: View.OnClickListener? = null

    /**
     * These values are shared by every instance of the fragment and outlive its view.
     */
    companion object {
        var vsID: Int = 0
        var CLID: Int = 0
        /**
         * p_VST_ICD_ID and p_RETURN are written only when a matched-ICD lookup succeeds and are
         * read by pricing lookups, so after a failed lookup they still hold the previous
         * procedure's values.
         */
        var p_VST_ICD_ID: String? = null
        var p_RETURN: String? = null

        fun newInstance() = ClaimDetailsFragment()
    }

    private lateinit var viewModel: ClaimDetailsViewModel
    /**
     * While false, edits to the count field start no pricing task; it is turned off before the
     * form is cleared after an add and back on when a procedure is picked.
     */
    private var listenForChanges = true

    /**
     * Id of the picked procedure as text, sent as the procedure id to pricing and stored as
     * P_HCPC_ID; stays "0" until a procedure is picked.
     */
    var code = "0"
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ClaimDetailsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        v = view
        // The view model is scoped to this fragment, and its shared fragment field is pointed at
        // this instance each time the view is created.
        viewModel = ViewModelProvider(this)[ClaimDetailsViewModel::class.java]
        ClaimDetailsViewModel.fragment = this
        binding.procSearchField.setSafeOnClickListener {
            v = it
            // Passes this fragment to the search dialog as its listener; the choice returns
            // through onItemClick.
            findNavController().safeNavigate(
                ClaimDetailsFragmentDirections.actionClaimDetailsFragmentToSearchClaimDTLDialogFragment2(
                    this
                )
            )
        }
        binding.nextBtn.setSafeOnClickListener {
            // Only sends NextStatusBar with key "Send" over the app-wide local broadcast manager;
            // this fragment does not listen for that action.
            LocalBroadcastManager.getInstance(App.instance)
                .sendBroadcast(
                    Intent("NextStatusBar").putExtra(
                        "key",
                        "Send"
                    )
                )
        }
        // Loads the claim's procedure list as soon as the view exists.
        getClaimDTL()


        binding.countProc.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit posts its own task 300 ms later and none is cancelled, so typing 1
                // then 2 quickly runs two tasks, both reading the text as it is when they run,
                // here 12.
                if (listenForChanges) {
                    Handler().postDelayed({
                        // Stops if the view was destroyed meanwhile or no procedure has passed the
                        // matched-ICD lookup; this keeps the setText("1") in onItemClick from
                        // pricing unless that lookup has already succeeded within the 300 ms.
                        if (_binding == null || isProcSelect == null) return@postDelayed
                        // An empty, blank or exactly "0" count sets all seven amount fields to raw
                        // "0" text, not through decimalFormat; a count such as "00" goes on to
                        // pricing.
                        if (s.toString().isEmpty() || s.toString() == "0" || binding.countProc.text.isEmpty() || binding.countProc.text.toString() == "0" || binding.countProc.text.toString().trim() == "") {
                            binding.claimedAmountField.text = "0"
                            binding.coInsurance.text = "0"
                            binding.netAmount.text = "0"
                            binding.price.text = "0"
                            binding.rejected.text = "0"
                            binding.service.text = "0"
                            binding.discount.text = "0"
                        } else {
                            if (s.toString().isNotEmpty() && s.toString() != "0" && binding.countProc.text.isNotEmpty() && binding.countProc.text.toString() != "0" && binding.countProc.text.toString()
                                    .trim() != ""
                            ) {
                                // Sends the current claimed amount text, which after an earlier
                                // lookup is the formatted PRETURN, together with the count.
                                getProcFin(
                                    code,
                                    p_RETURN.toString(),
                                    binding.claimedAmountField.text.toString().trim(),
                                    binding.countProc.text.toString().trim()
                                )
                                // p_RETURN is passed as icdId, which the observer stores as
                                // App.finDetails.P_ICD_ID.
                                observeGetFinDetails(p_RETURN.toString(), p_VST_ICD_ID.toString())
                            } else {
                                binding.claimedAmountField.text = "0"
                                binding.coInsurance.text = "0"
                                binding.netAmount.text = "0"
                                binding.price.text = "0"
                                binding.rejected.text = "0"
                                binding.service.text = "0"
                                binding.discount.text = "0"
                            }
                        }
                    }, 300)
                }
            }
        })

        binding.saveProcBtn.setSafeOnClickListener {
            // Any visit status other than 0 blocks changes with a warning before the other checks
            // run.
            if (CacheManager.instance.getvstStatus() != 0) {
                val message = getString(R.string.cant_modify_record)
                try {
                    val toast = ToastDialogWarningFragment()
                    ToastDialogWarningFragment.msg = message
                    ToastDialogWarningFragment.duration = Constants.SNACK_DURATION.toString()
                    toast.show(childFragmentManager, "simple dialog")
                } catch (e: Exception) {
                }
            } else {
                // isProcSelect is null until the matched-ICD lookup for the picked procedure
                // succeeds, and it is set back to null after a successful add.
                if (isProcSelect == null) {
                    val message = getString(R.string.error_proc_empty)
                    try {
                        val toast = ToastDialogWarningFragment()
                        ToastDialogWarningFragment.msg = message
                        ToastDialogWarningFragment.duration = Constants.SNACK_DURATION.toString()
                        toast.show(childFragmentManager, "simple dialog")
                    } catch (e: Exception) {
                    }
                } else {
                    // An empty count or "0" to "0000" is refused; other text such as "05" is
                    // accepted.
                    if (binding.countProc.text.toString().isNotEmpty() && binding.countProc.text.toString() != "0" && binding.countProc.text.toString() != "00"
                        && binding.countProc.text.toString() != "000"
                        && binding.countProc.text.toString() != "0000"
                    ) {
                        // addProcDTL gets no arguments here; the values this fragment prepares are
                        // in App.finDetails, filled by the last successful pricing.
                        addPROCs()
                        observeAddPROCs()
                    } else {
                        val message = getString(R.string.count_zero)
                        try {
                            val toast = ToastDialogWarningFragment()
                            ToastDialogWarningFragment.msg = message
                            ToastDialogWarningFragment.duration = Constants.SNACK_DURATION.toString()
                            toast.show(childFragmentManager, "simple dialog")
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }

    }

    /**
     * Shows the progress bar and starts the pricing request; the caller must attach
     * observeGetFinDetails to read the result.
     */
    internal fun getProcFin(
        procID: String,
        p_RETURN: String,
        claimedAmountField: String,
        count: String
    ) {
        binding.progressBar6.visible(true)

        viewModel.pGetProcFin(procID, p_RETURN, claimedAmountField, count)

    }

    /**
     * Each Success removes every observer of this data, so each request needs a fresh call.
     * Failure only hides the progress bar and leaves the observer attached. icdId and VstIcdId are
     * only stored in App.finDetails, not sent.
     */
    internal fun observeGetFinDetails(icdId: String, VstIcdId: String) {
        viewModel.getFinPricingDetailsSingleLiveData.observe(viewLifecycleOwner) { it ->
            when (it) {
                is Resource.Success -> {
                    binding.progressBar6.visible(false)
                    viewModel.getFinPricingDetailsSingleLiveData.removeObservers(
                        viewLifecycleOwner
                    )
                    // Requires a non-empty response list with non-null amount fields, because each
                    // read uses !!; a missing value throws.
                    val response = it.value as ProcFinWrapper
                    if (response.success == true) {
                        // When PCOINSCREDITCASH = 2 the co-insurance value is shown as zero
                        binding.coInsurance.text = if (response.response!![0].PCOINSCREDITCASH == "2")
                            decimalFormat("0")
                        else decimalFormat(response.response!![0].PCOINSTOTAMT!!)


                        // Example: PMPNETAMT "12.3451" is shown as "12.346" after decimalFormat
                        // rounds up.
                        binding.netAmount.text = decimalFormat(response.response!![0].PMPNETAMT!!)
                        binding.price.text = decimalFormat(response.response!![0].PRETURN!!)
                        binding.rejected.text =
                            decimalFormat(response.response!![0].PPRICELISTREJAMT!!)

                        binding.service.text = decimalFormat(response.response!![0].PTPAMPSERVICEAMT!!)
                        binding.discount.text = decimalFormat(response.response!![0].PMPDISCAMT!!)
                        // The claimed amount is reset to PRETURN, the same value shown as price,
                        // and is sent back as the claimed amount on the next count change.
                        binding.claimedAmountField.text = decimalFormat(response.response!![0].PRETURN!!)

                        // App.finDetails is app-wide, so the last successful pricing stays there
                        // until the next one overwrites it.
                        App.finDetails.P_HCPC_ID = code
                        App.finDetails.P_ICD_ID = icdId
                        App.finDetails.P_VST_ICD_ID = VstIcdId
                        App.finDetails.P_REQUESTED_REPETITION =
                            binding.countProc.text.toString().trim()
                        reSetDataFin(response)
                    } else {
                        binding.progressBar6.visible(false)
                    }
                }
                is Resource.Loading -> {}
                is Resource.Failure -> {
                    binding.progressBar6.visible(false)
                }
            }
        }
    }

    private fun decimalFormat(num: String) =
        if (num != "0" && num.isNotEmpty()) {
            val pat = "#.000"
            val df = DecimalFormat(pat)
            df.roundingMode = RoundingMode.CEILING
            df.format(num.toDouble()).toString()
        } else {
            if (CacheManager.instance.lang == 1) {
                "0.000"
            } else {
                "۰,۰۰۰"
            }
        }


    /**
     * Shows the progress bar and starts the add; observeAddPROCs must be attached to see the
     * result.
     */
    private fun addPROCs() {
        binding.progressBar6.visible(true)
        viewModel.addProcDTL()

    }

    /**
     * Works like the pricing observer: every observer is removed on the first Success. A PRETURN
     * of "1" counts as added, and any other value shows PMSG through the navigation toast with
     * duration "8000".
     */
    private fun observeAddPROCs() {
        viewModel.getResponseAddProcSingleLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    binding.progressBar6.visible(false)
                    viewModel.getResponseAddProcSingleLiveData.removeObservers(viewLifecycleOwner)
                    val response = it.value as AddProcWrapper
                    if (response.success == true) {
                        if (response.response!![0].PRETURN.toString() == "1") {
                            requireView().hideKeyboard()
                            getClaimDTL()
                            val message = getString(R.string.record_add)
                            val toast = ToastDialogSuscessFragment()
                            ToastDialogSuscessFragment.msg = message
                            ToastDialogSuscessFragment.duration = Constants.SNACK_DURATION.toString()
                            toast.show(childFragmentManager, "simple dialog")
                            // With isProcSelect cleared, the save button asks for a new pick and
                            // pending count tasks stop early.
                            isProcSelect = null
                            setGuideView()
                            // Must come before countProc.setText("") so that clearing the count
                            // posts no pricing task.
                            listenForChanges = false
                            binding.claimedAmountField.text = ""
                            binding.coInsurance.text = ""
                            binding.netAmount.text = ""
                            binding.price.text = ""
                            binding.rejected.text = ""
                            binding.service.text = ""
                            binding.discount.text = ""
                            // The procedure code label goes back to "0000" and the count field is
                            // disabled until the next pick enables it again.
                            binding.procCode.text = "0000"
                            binding.countProc.isEnabled = false
                            binding.countProc.setBackgroundResource(R.drawable.gray_background)
                            binding.countProc.setText("")
                            binding.procSearchField.text = getString(R.string.search)
                        } else {
                            // Passes null, so listener is set to null.
                            showConfirmSuccessDialog(
                                null, response.response!![0].PMSG.toString(), "8000"
                            )
                            requireView().hideKeyboard()
                        }
                    } else {
                        binding.progressBar6.visible(false)
                        val message = response.messageText.toString()
                        try {
                            val toast = ToastDialogTwoFragment()
                            ToastDialogTwoFragment.msg = message
                            ToastDialogTwoFragment.duration = Constants.SNACK_DURATION.toString()
                            toast.show(childFragmentManager, "simple dialog")
                        } catch (e: Exception) {
                        }
                    }
                }
                is Resource.Loading -> {}
                is Resource.Failure -> {
                    binding.progressBar6.visible(false)
                }
            }
        }
    }

    /**
     * Broadcasts IcdGuide with key "send" after a successful add; this fragment does not receive
     * it.
     */
    private fun setGuideView() {
        LocalBroadcastManager.getInstance(App.instance)
            .sendBroadcast(Intent("IcdGuide").putExtra("key", "send"))
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Matches the registrations in onStart and startService; LocalBroadcastManager ignores a
        // receiver that the delayed task in getClaimDTL has already removed.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
    }

    /**
     * Starts the matched-ICD lookup for a procedure id; observeRefundDetails reads its result.
     */
    private fun getMatchedProcDTL(ProcID: String) {
        binding.progressBar6.visible(true)
        viewModel.P_GET_MATCHED_ICD_ID(ProcID)
    }

    /**
     * On success, stores PVSTICDID and PRETURN in the shared fields, marks the procedure selected
     * and chains straight into pricing. An unsuccessful reply shows messageText and leaves
     * isProcSelect null.
     */
    private fun observeRefundDetails(ProcID: String) {
        viewModel.P_GET_MATCHED_ICD_IDSingleLiveData.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    binding.progressBar6.visible(false)
                    viewModel.P_GET_MATCHED_ICD_IDSingleLiveData.removeObservers(viewLifecycleOwner)
                    val response = resource.value as PMatchedIcdIdWrapper
                    if (response.success == true) {
                        p_VST_ICD_ID = response.response!![0].PVSTICDID
                        p_RETURN = response.response!![0].PRETURN
                        isProcSelect = response.response!![0].PRETURN
                        getFinData(ProcID, p_RETURN.toString(), p_VST_ICD_ID.toString())
                    } else {
                        binding.progressBar6.visible(false)
                        val message = response.messageText.toString()
                        try {
                            val toast = ToastDialogTwoFragment()
                            ToastDialogTwoFragment.msg = message
                            ToastDialogTwoFragment.duration = Constants.SNACK_DURATION.toString()
                            toast.show(childFragmentManager, "simple dialog")
                        } catch (e: Exception) {
                        }
                    }
                }
                is Resource.Loading -> {}
                is Resource.Failure -> {
                    binding.progressBar6.visible(false)
                }
            }
        }

    }

    /**
     * IcdId and VstID go only to the observer. The request uses the shared p_RETURN, the current
     * claimed amount and the count, which onItemClick set to "1" before this reply arrived unless
     * the user has edited it since.
     */
    private fun getFinData(ProcID: String, IcdId: String, VstID: String) {
        binding.progressBar6.visible(true)
        viewModel.pGetProcFin(
            ProcID,
            p_RETURN.toString(),
            binding.claimedAmountField.text.toString().trim(),
            binding.countProc.text.toString().trim()
        )
        observeGetFinDetails(IcdId, VstID)

    }

    /**
     * Reloads the list on a removeHCPC broadcast whose key1 extra is "true"; any other value, or
     * none, is ignored.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getStringExtra("key1").toString() == "true") {
                getClaimDTL()
            }
        }
    }

    override fun onStart() { // Register the receiver that refreshes the claim details list
        super.onStart()
        val filter = IntentFilter("removeHCPC")
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(receiver, filter)
    }

    /**
     * Loads the procedure list for the visit and claim ids held by CacheManager, then rebinds the
     * list each time data arrives.
     */
    private fun getClaimDTL() {
        binding.progressBarClmDtl.visible(true)
        viewModel.getClaimDTL(
            CacheManager.instance.P_OL2VISITS_ID.toInt(),
            CacheManager.instance.P_OL2CLAIMS_ID.toInt()
        )
        // The observer is tied to the fragment view, and each call to getClaimDTL replaces the
        // previous one.
        viewModel.getModel().removeObservers(viewLifecycleOwner)
        viewModel.getModel().observe(viewLifecycleOwner) {
            if (it != null) {
                // A new adapter is built on each update from the response list, which must be
                // non-null.
                val adapter = ClaimDTLListBindingAdapter(
                    it.response!!,
                    viewModel, this,
                    requireContext()
                )

                binding.rvDTLList.adapter = adapter
                // 200 ms after each list update the receiver is unregistered, so a later
                // removeHCPC broadcast reloads the list only after onStart or startService
                // registers it again.
                Handler().postDelayed({
                    LocalBroadcastManager.getInstance(App.instance)
                        .unregisterReceiver(receiver)
                }, 200)
                binding.progressBarClmDtl.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Opens the toast destination by navigation with the message and a duration text such as
     * "8000"; clickEvent is only kept in listener.
     */
    private fun showConfirmSuccessDialog(
        clickEvent: View.OnClickListener?,
        msg: String,
        duration: String,
    ) {
        listener = clickEvent
        findNavController().navigate(
            NavClaimDtlDirections.actionToToast(
                msg,
                duration
            )
        )

    }

    /**
     * Registers the removeHCPC receiver the same way onStart does, and is public so code outside
     * this fragment can call it.
     */
    fun startService() {
        val filter = IntentFilter("removeHCPC")
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(receiver, filter)
    }

    /**
     * Copies every pricing field of the first response row into App.finDetails with safe calls, so
     * a null field is stored as null instead of throwing. It is only called after
     * observeGetFinDetails has read row 0.
     */
    private fun reSetDataFin(response: ProcFinWrapper) {
        //Start reset data
        App.finDetails.PRETURN = response.response?.get(0)?.PRETURN
        App.finDetails.PLVLPROCCOMBID = response.response?.get(0)?.PLVLPROCCOMBID
        App.finDetails.PPROCCOMBID = response.response?.get(0)?.PPROCCOMBID
        App.finDetails.PPPRICEID = response.response?.get(0)?.PPPRICEID
        App.finDetails.PPRICEDISCCLMID = response.response?.get(0)?.PPRICEDISCCLMID
        App.finDetails.PMPDISCPER = response.response?.get(0)?.PMPDISCPER
        App.finDetails.PFLGGETPRICEAFTERDISCOUNT =
            response.response?.get(0)?.PFLGGETPRICEAFTERDISCOUNT
        App.finDetails.PCOINSURCOMBID = response.response?.get(0)?.PCOINSURCOMBID
        App.finDetails.PCOINSCREDITCASH = response.response?.get(0)?.PCOINSCREDITCASH
        App.finDetails.PCOINSBEFAFTDISC = response.response?.get(0)?.PCOINSBEFAFTDISC
        App.finDetails.PDEDUCTIBLEAMT = response.response?.get(0)?.PDEDUCTIBLEAMT
        App.finDetails.PCOPAYMENTPER = response.response?.get(0)?.PCOPAYMENTPER

        App.finDetails.PTPARCSERVICEPER = response.response?.get(0)?.PTPARCSERVICEPER
        App.finDetails.PTPAMPSERVICEPER = response.response?.get(0)?.PTPAMPSERVICEPER
        App.finDetails.PTPASAVINGAMT = response.response?.get(0)?.PTPASAVINGAMT
        App.finDetails.PTPARCSERVICEAMT = response.response?.get(0)?.PTPARCSERVICEAMT
        App.finDetails.PTPANETAMT = response.response?.get(0)?.PTPANETAMT
        App.finDetails.PTPADEBITTOT = response.response?.get(0)?.PTPADEBITTOT
        App.finDetails.PTPADEBITAMT = response.response?.get(0)?.PTPADEBITAMT
        App.finDetails.PTPACREDITTOT = response.response?.get(0)?.PTPACREDITTOT
        App.finDetails.PSUBSREFUNDAMT = response.response?.get(0)?.PSUBSREFUNDAMT
        App.finDetails.PSUBSNETAMT = response.response?.get(0)?.PSUBSNETAMT
        App.finDetails.PSUBSDEBITTOT = response.response?.get(0)?.PSUBSDEBITTOT
        App.finDetails.PSUBSDEBITAMT = response.response?.get(0)?.PSUBSDEBITAMT
        App.finDetails.PSUBSCREDITTOT = response.response?.get(0)?.PSUBSCREDITTOT

        App.finDetails.PREFUNDTO = response.response?.get(0)?.PREFUNDTO
        App.finDetails.PRCREFUNDAMT = response.response?.get(0)?.PRCREFUNDAMT
        App.finDetails.PMPAMT = response.response?.get(0)?.PMPAMT
        App.finDetails.PMPDEBITTOT = response.response?.get(0)?.PMPDEBITTOT
        App.finDetails.PMPDEBITAMT = response.response?.get(0)?.PMPDEBITAMT
        App.finDetails.PMPCREDITTOT = response.response?.get(0)?.PMPCREDITTOT
        App.finDetails.PRCNETAMT = response.response?.get(0)?.PRCNETAMT
        App.finDetails.PRCDEBITTOT = response.response?.get(0)?.PRCDEBITTOT
        App.finDetails.PRCDEBITAMT = response.response?.get(0)?.PRCDEBITAMT
        App.finDetails.PRCCREDITTOT = response.response?.get(0)?.PRCCREDITTOT
        App.finDetails.PCOINSREFUNDAMT = response.response?.get(0)?.PCOINSREFUNDAMT
        App.finDetails.PCOINSDESERVEDAMT = response.response?.get(0)?.PCOINSDESERVEDAMT
        App.finDetails.PAPPROVEDAMT = response.response?.get(0)?.PAPPROVEDAMT
        App.finDetails.PCOINSTOTAMT = response.response?.get(0)?.PCOINSTOTAMT
        App.finDetails.PPRICELISTREJAMT = response.response?.get(0)?.PPRICELISTREJAMT
        App.finDetails.PMPNETAMT = response.response?.get(0)?.PMPNETAMT
        App.finDetails.PTPAMPSERVICEAMT = response.response?.get(0)?.PTPAMPSERVICEAMT
        App.finDetails.PMPDISCAMT = response.response?.get(0)?.PMPDISCAMT
        //End reset data

    }

    /**
     * listenForChanges is turned back on before setText("1"), so the watcher runs a pricing lookup
     * for the new procedure once its matched-ICD lookup has succeeded. code is assigned before
     * that setText.
     */
    override fun onItemClick(view: View, position: Int, item: PROCModel.ProcItem?) {
        listenForChanges = true
        // Clearing isProcSelect first keeps a pending count task from pricing with the previous
        // procedure's p_RETURN while the new lookup runs.
        isProcSelect = null
        // Re-enables the count field that a successful add disabled.
        binding.countProc.isEnabled = true
        binding.countProc.setBackgroundResource(R.drawable.icd_background)
        // item must not be null.
        getMatchedProcDTL(item!!.data.id.toString())
        observeRefundDetails(item.data.id.toString())
        code = item.data.id.toString()

        // lang 1 shows proCDESCE and any other value shows proCDESCA; both branches set the same
        // code label and count.
        if (CacheManager.instance.lang == 1) {
            binding.procSearchField.text = item.data.proCDESCE.toString()
            binding.countProc.setText("1")
            binding.procCode.text = code
        } else {
            binding.procSearchField.text = item.data.proCDESCA.toString()
            binding.procCode.text = code
            binding.countProc.setText("1")
        }


    }


}
