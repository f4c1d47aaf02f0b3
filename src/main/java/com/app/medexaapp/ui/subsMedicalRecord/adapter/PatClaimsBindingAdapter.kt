/*
 * Lists claims as expandable rows. Each ClaimsTable item fills in its attachment count, amount,
 * type, provider name and status colour. Each row also shows a nested list of the claim-detail
 * records whose clMID matches the claim's oL2CLAIMSID, displayed by PatClinicBindingAdapter. The
 * full detail list is passed in once and filtered again on every bind. The attach button opens
 * AttachDialogFragment when attachments exist and a ToastDialogTwoFragment message when there are
 * none. Both dialogs are passed their data through static fields set before show(), and both are
 * shown on the childFragmentManager of the DialogFragment passed in.
 */
package com.app.medexaapp.ui.subsMedicalRecord.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.app.medexaapp.R
import com.app.medexaapp.data.common.Constants
import com.app.medexaapp.data.model.medicalRecord.claims.ClaimsTable
import com.app.medexaapp.data.model.provider.claimDTL.ClaimDTLResponse
import com.app.medexaapp.databinding.ClaimsExbanableItemBinding
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.App
import com.app.medexaapp.ui.subsMedicalRecord.viewModel.AttachDialogFragment
import com.app.medexaapp.ui.utlis.setSafeOnClickListener
import com.app.medexaapp.uiProvider.claimDetails.viewModel.ClaimDetailsViewModel
import com.app.medexaapp.uiProvider.dialog.ToastDialogTwoFragment
import com.app.medexaapp.uiProvider.send.SendViewModel


/**
 * items drives the row count, while ClaimDTLResponse holds the detail records for all claims and
 * is only read when filtering.
 */
class PatClaimsBindingAdapter(
    private val viewModelAttach: SendViewModel,
    private val ClaimDTLResponse: ArrayList<ClaimDTLResponse>,
    private val items: ArrayList<ClaimsTable>,
    private val viewModel: ClaimDetailsViewModel,
    val  DialogFragment: DialogFragment

) : RecyclerView.Adapter<PatClaimsBindingAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ClaimsExbanableItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ViewHolder(val binding: ClaimsExbanableItemBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(item: ClaimsTable) {
            binding.executePendingBindings()
            // attachs must be non-null, or bind throws a NullPointerException. The count is shown
            // as its toInt value.
            binding.noAttach.setText("${item.attachs!!.toInt()}")

            // A null clMAMT becomes the text "null" here, which passes this check and reaches
            // decimalFormat's placeholder branch.
            if (!"${item.clMAMT}".isEmpty() && "${item.clMAMT}".isNotEmpty()){
                binding.priceTv.setText(decimalFormat("${item.clMAMT}"))
            }

            // lang 1 uses the E-suffixed type and provider fields, and any other value uses the
            // A-suffixed ones.
            if (CacheManager.getInstance().lang==1) {
                binding.titleTv.setText(item.mPTYPEDESCE + " ")
                binding.nameTv.setText("${item.provideRNAMEE}")
            }else{
                binding.titleTv.setText("${item.mPTYPEDESCA}")
                binding.nameTv.setText("${item.provideRNAMEA}")

            }

            // clinicRv lives inside the expandable view's own layout, so it is found by id rather
            // than through a binding field.
            val clinicRv = binding.networkExpandable.findViewById<RecyclerView>(R.id.clinicRv)
            val expandlablehent = binding.networkExpandable
            expandlablehent.setOnExpandedListener { _, _ ->
            }

            // Both ids are forced non-null and compared as the text of their toInt values. If the
            // ids are numeric, 12.0 and 12 therefore both match as "12". A null on either side
            // throws.
            val filtered_clm_dtl  =   ClaimDTLResponse.filter {
                it.clMID!!.toInt().toString() == item.oL2CLAIMSID!!.toInt().toString()
            }
// mPTYPEDESCE is passed whatever the language, because PatClinicBindingAdapter compares it with
// "Pharmacy" to choose its detailed layout.
clinicRv.adapter = PatClinicBindingAdapter(filtered_clm_dtl,"${item.mPTYPEDESCE}")

            // status must be non-null; exactly 1 colours the bar colorPrimary and every other
            // value colours it red.
            if (item.status!!.toInt()==1){
                binding.statusBar.setBackgroundColor(App.getInstance().resources.getColor(R.color.colorPrimary))
            }else{
                binding.statusBar.setBackgroundColor(App.getInstance().resources.getColor(R.color.red))
            }
            // The lambda captures this row's item, so a tap acts on the claim bound when the
            // listener was set.
            binding.attachBtn.setSafeOnClickListener {
                if (item.attachs!!.toInt()!=0){
                    val newFragment = com.app.medexaapp.ui.subsMedicalRecord.viewModel.AttachDialogFragment()
                    // vstID and clmID are static and must be set before show() so the new dialog
                    // can read them. A later tap on another row overwrites them.
                    AttachDialogFragment.vstID = item.vsTID!!.toInt()
                    AttachDialogFragment.clmID = item.oL2CLAIMSID!!.toInt()
                    newFragment.show(DialogFragment.childFragmentManager, "simple dialog")
                }else{
                    val fragment: Fragment = DialogFragment
                    val msg = DialogFragment.getString(R.string.zero_attach)
                    val duration = Constants.SNACK_DURATION
                    try {
                        val toastDialog = ToastDialogTwoFragment()
                        // msg and duration are likewise static fields read by the dialog. The
                        // duration is passed as the string form of Constants.SNACK_DURATION.
                        ToastDialogTwoFragment.msg = msg
                        ToastDialogTwoFragment.duration = duration.toString()
                        toastDialog.show(fragment.childFragmentManager, "simple dialog")
                    } catch (e: Exception) {
                        // showing the dialog may fail; it is then skipped
                    }
                }

            }
        }

        private fun decimalFormat(num: String): String {
            val text: String
            if (!"${num}".isEmpty() && "${num}".isNotEmpty() && "${num}" != "0" && "${num}" != "null") {
                text = "" + Math.abs("${num}".toDouble()).toString()
            } else {
                // lang 1 gets "0.000", and every other language gets the escaped placeholder
                // string.
                text = if (CacheManager.getInstance().lang==1) "0.000" else "\u06f0,\u06f0\u06f0\u06f0"
            }
            return text
        }
    }

}
