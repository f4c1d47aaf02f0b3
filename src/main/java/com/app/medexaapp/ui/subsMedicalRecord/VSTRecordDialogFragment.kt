/*
 * Shows one visit's diagnoses and claims in a dialog, reading the visit id, subscriber id and
 * visit number from companion fields that must be set before the dialog is created. When the view
 * is created it gets four view models, starts the diagnosis and claims loads, and fills the
 * header. Claims come back through a one-shot observer. On success a second one-shot request
 * fetches claim details for the same visit, and only then is the claims list built from both
 * results. A detail response without success shows its message in a toast dialog instead.
 */
package com.app.medexaapp.ui.subsMedicalRecord

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.app.medexaapp.R
import com.app.medexaapp.data.common.Constants
import com.app.medexaapp.data.model.medicalRecord.claims.PatClaims
import com.app.medexaapp.data.model.provider.claimDTL.ClaimDTLResponse
import com.app.medexaapp.data.network.Resource
import com.app.medexaapp.databinding.ExbandableMedicalItemBinding
import com.app.medexaapp.ui.base.BaseDialogFragment
import com.app.medexaapp.ui.subsMedicalRecord.adapter.PatClaimsBindingAdapter
import com.app.medexaapp.ui.subsMedicalRecord.adapter.PatIcdBindingAdapter
import com.app.medexaapp.ui.subsMedicalRecord.viewModel.SubsMedicalRecordViewModel
import com.app.medexaapp.ui.utlis.setSafeOnClickListener
import com.app.medexaapp.uiProvider.claimDetails.viewModel.ClaimDetailsViewModel
import com.app.medexaapp.uiProvider.dialog.ToastDialogTwoFragment
import com.app.medexaapp.uiProvider.icd.ICDClaimViewModel
import com.app.medexaapp.uiProvider.send.SendViewModel

class VSTRecordDialogFragment : BaseDialogFragment<ExbandableMedicalItemBinding>(){
    lateinit var patClaimsAdapter: PatClaimsBindingAdapter
    lateinit var viewModelAttach: SendViewModel
    private lateinit var viewModel: SubsMedicalRecordViewModel
    private lateinit var icdViewModel: ICDClaimViewModel
    var claimsDtl: List<ClaimDTLResponse> = listOf()
    lateinit var viewModelCDTL: ClaimDetailsViewModel
    override fun getLayoutId(): Int {
        return R.layout.exbandable_medical_item
    }

    private fun setupAdapter() {
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) scopes each view model to this dialog, so they are not shared
        // with the host activity and are gone once the dialog is destroyed.
        viewModel = ViewModelProvider(this).get(SubsMedicalRecordViewModel::class.java)
        icdViewModel = ViewModelProvider(this).get(ICDClaimViewModel::class.java)
        viewModelCDTL = ViewModelProvider(this).get(ClaimDetailsViewModel::class.java)
        viewModelAttach = ViewModelProvider(this).get(SendViewModel::class.java)
        // Both loads use the companion vstID, so a caller that never set it sends requests for
        // visit 0.
        getIcd(vstID)
        getPatClaims(vstID)
        viewDataBinding!!.VSTNo.text = VSTNo
        viewDataBinding!!.cancelBtn.setSafeOnClickListener {
            dismiss()
        }
    }

    private fun getIcd(vstID: Int) {
        icdViewModel.getClaimList(vstID)
        // This observer stays attached for the view's lifetime, so each new value rebuilds the
        // diagnosis list. A null value leaves the current list unchanged.
        icdViewModel.model.observe(viewLifecycleOwner) { viewData ->
            if (viewData != null) {
                // A value whose response is null throws here because of the non-null assertion.
                val adapter = PatIcdBindingAdapter(viewData.response!!)
                viewDataBinding!!.icdRv.adapter = adapter

            }
        }

    }

    private fun getPatClaims(pVstId: Int) {
        // Sends the claims request first and registers the observer afterwards. The observer reads
        // the live data's latest value, so it still sees a result that arrives before
        // registration.
        viewModel.P_GET_VST_CLAIMS(pVstId, subsID)
        observePatClaims()
    }

    private fun observePatClaims() {
        viewModel.patClaimsSingleLiveData.observe(viewLifecycleOwner) { response ->
            when (response) {

                is Resource.Success -> {
                    // Detaching on the first success keeps a later emission from rebuilding the
                    // list or sending another detail request.
                    viewModel.patClaimsSingleLiveData.removeObservers(viewLifecycleOwner)

                    // success is a nullable Boolean, so both false and null skip building the
                    // list.
                    if (response.value.success == true) {
                        // Claim rows are shown only once their details have been loaded
                        getClaimDTL("", vstID.toString()) { clmDtl ->

                            patClaimsAdapter = PatClaimsBindingAdapter(
                                viewModelAttach,
                                clmDtl,
                                response.value.response!!.table!!,
                                viewModelCDTL,
                                this
                            )

                            viewDataBinding!!.patClaimsRv.adapter = patClaimsAdapter
                            PatClaims()
                        }
                    }
                }

                is Resource.Failure -> {
                }

                is Resource.Loading -> {

                }

            }
        }
    }


    private fun getClaimDTL(clmID: String, vstID: String, data: (ArrayList<ClaimDTLResponse>) -> Unit) {
        // The detail request is keyed only by the visit id, which arrives here as text.
        viewModelCDTL.initClaimDTLSubs(vstID)
        observeRefundDetails { refundDetail ->

            data(refundDetail)
        }
    }

    private fun observeRefundDetails(data: (ArrayList<ClaimDTLResponse>) -> Unit) {
        viewModelCDTL.initClaimDTLSubsSingleLiveData.observe(viewLifecycleOwner) { response ->
            when (response) {

                is Resource.Success -> {
                    // The observer is removed before data runs, so the callback fires at most once
                    // for each registration.
                    viewModelCDTL.initClaimDTLSubsSingleLiveData.removeObservers(viewLifecycleOwner)


                    if (response.value.success == true) {

                        data(response.value.response!!)
                    } else {

                        val msg = response.value.messageText.toString()
                        // The duration is stored on the toast dialog as text, so it is converted
                        // with toString.
                        val duration = Constants.SNACK_DURATION
                        try {
                            val dialog = ToastDialogTwoFragment()
                            // Message and duration go through companion fields of the toast dialog
                            // rather than arguments, so they must be set before show.
                            ToastDialogTwoFragment.msg = msg
                            ToastDialogTwoFragment.duration = duration.toString()
                            dialog.show(childFragmentManager, "simple dialog")
                        } catch (e: Exception) {
                        }
                    }

                }

                is Resource.Failure -> {
                }

                is Resource.Loading -> {

                }

            }
        }
    }


    // Visit data set by the caller before the dialog is shown
    companion object {
        /**
         * Without a caller's values these stay 0 and empty text. As companion fields, they carry
         * over from one dialog instance to the next.
         */
        var vstID: Int = 0
        var subsID: Int = 0
        var VSTNo: String = ""

    }

}
