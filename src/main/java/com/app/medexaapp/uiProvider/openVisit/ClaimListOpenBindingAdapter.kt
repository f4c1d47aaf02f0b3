/*
 * Shows claims in a RecyclerView, binding each row through data binding and coloring its status
 * text. Tapping a row that has a visit id copies that claim's ids, date, number and descriptions
 * into CacheManager and into static fields of OpenVisitFragment, ICDFragment and
 * ClaimDetailsFragment. It then sends a local "refreshOPENVISITPAGE" broadcast so that receivers
 * can reload from this shared state. The delete button opens a confirmation dialog whose binding
 * gets the visit id and the ViewModel.
 */
package com.app.medexaapp.uiProvider.openVisit

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.app.medexaapp.R
import com.app.medexaapp.data.model.provider.pClaims.PGetClaimResponse
import com.app.medexaapp.databinding.ClaimListItemBinding
import com.app.medexaapp.databinding.ConfirmDeleteClaimListBinding
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.App
import com.app.medexaapp.ui.utlis.setSafeOnClickListener
import com.app.medexaapp.uiProvider.claimDetails.ui.ClaimDetailsFragment
import com.app.medexaapp.uiProvider.home.ProviderHomeViewModel
import com.app.medexaapp.uiProvider.icd.ICDFragment
import com.app.medexaapp.uiProvider.icd.IcdListBindingAdapter

class ClaimListOpenBindingAdapter(private val items: List<PGetClaimResponse>,
                                  private val viewModel: ProviderHomeViewModel,
                                  context: Context,
    ) :
    RecyclerView.Adapter<ClaimListOpenBindingAdapter.ViewHolder>() {
    /**
     * Inner so that bind can reach the adapter's context and v.
     */
    inner class ViewHolder(val binding: ClaimListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PGetClaimResponse) {
            binding.model = item
            binding.manager = CacheManager.getInstance()
            // v keeps the most recently bound row's binding; it is lateinit, so reading it before
            // any bind throws.
            v = binding
            // Pushes the new model onto the views now rather than on the next frame, so a recycled
            // row never shows the previous item's values.
            binding.executePendingBindings()
            // Only statuses 1 to 4 get their own color; any other value, including null, falls
            // through to dark gray.
            when (item.status) {
                1 -> binding.statusColor.setTextColor(ContextCompat.getColor(context, R.color.black))
                2 -> binding.statusColor.setTextColor(ContextCompat.getColor(context, R.color.orange))
                3 -> binding.statusColor.setTextColor(ContextCompat.getColor(context, R.color.pressed_green))
                4 -> binding.statusColor.setTextColor(ContextCompat.getColor(context, R.color.red))
                else -> binding.statusColor.setTextColor(ContextCompat.getColor(context, R.color.dark_gray))
            }
            binding.claimListCard.setSafeOnClickListener {
                // Rows without a visit id do nothing on tap except log.
                if (item.oL2VISITSID.isNullOrEmpty()) {
                    Log.d("TAG", "")
                } else {
                    binding.progressBar5.visibility = View.VISIBLE

                    // The visit id must parse as an Int, or toInt throws NumberFormatException.
                    ICDFragment.vsID = item.oL2VISITSID!!.toInt()
                    CacheManager.getInstance().p_OL2VISITS_ID =
                        item.oL2VISITSID.toString()
                    CacheManager.getInstance().p_OL2CLAIMS_ID =
                        item.oL2CLAIMSID.toString()
                    ClaimDetailsFragment.vsID = item.oL2VISITSID!!.toInt()
                    ICDFragment.OL2VISITSID = item.oL2VISITSID!!.toString()
                    // On this path the claim id must also be non-null and numeric.
                    ClaimDetailsFragment.CLID = item.oL2CLAIMSID!!.toInt()
                    CacheManager.getInstance().subsIdVST = item.paTID.toString()
                    // toString on a null field stores the text "null" rather than null.
                    OpenVisitFragment.visitDate = item.vsTDATE.toString()
                    OpenVisitFragment.visitNo = item.vsTNO.toString()
                    CacheManager.getInstance().ISNEWVISIT = false
                    // lang 1 selects the _E fields; any other value selects the _A fields.
                    if (CacheManager.getInstance().lang == 1) {
                        OpenVisitFragment.doctorDesc = item.doC_NAME_E.toString()
                        OpenVisitFragment.claimType = item.clM_TYPE_DESC_E.toString()
                        OpenVisitFragment.specialityDesc = item.specialtY_DESC_E.toString()
                    } else {
                        OpenVisitFragment.doctorDesc = item.doC_NAME_A.toString()
                        OpenVisitFragment.claimType = item.clM_TYPE_DESC_A.toString()
                        OpenVisitFragment.specialityDesc = item.specialtY_DESC_A.toString()
                    }
                    // A null status leaves the cached visit status unchanged.
                    item.status?.let { CacheManager.getInstance().setvstStatus(it) }
                    CacheManager.getInstance().ISVisit = true
                    // Sent only after all shared fields are set, so receivers read the new claim's
                    // values.
                    LocalBroadcastManager.getInstance(App.instance).sendBroadcast(
                        Intent("refreshOPENVISITPAGE")
                            .putExtra("keyVSTREFRESH", "true")
                    )
                    // The Handler binds to the looper of the current thread, which is the main
                    // thread in a click handler. The spinner hides after 1000 ms, whether or not
                    // the refresh has finished.
                    val handler = Handler()
                    handler.postDelayed({
                        binding.progressBar5.visibility = View.GONE
                    }, 1000)
                }
            }
            binding.deleteBtnCardClaim.setSafeOnClickListener {
                // A null visit id reaches the dialog as the string "null".
                confirmDelete(item.oL2VISITSID.toString())

            }
        }
    }
    lateinit var v: ClaimListItemBinding
    /**
     * Set from the constructor argument; used for color lookups and for building the dialog.
     */
    val context: Context

    init {
        this.context = context
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding =
            ClaimListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each row starts transparent and 100 px lower, then animates to its place over 500 ms.
        // This runs only when a holder is created, so recycled holders do not animate again.
        itemBinding.root.alpha = 0f
        itemBinding.root.translationY = 100f
        itemBinding.root.animate()
            .alpha(1f)
            .translationY(0f)
            .setDuration(500)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .start()

        return ViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }
    fun confirmDelete(VSTID: String) {
        val dialog = Dialog(context)
        // The dialog is also stored in IcdListBindingAdapter.dialogCustom, so code elsewhere can
        // reach it.
        IcdListBindingAdapter.dialogCustom = dialog
        val binding: ConfirmDeleteClaimListBinding =
            DataBindingUtil.inflate(dialog.layoutInflater, R.layout.confirm_delete_claim_list, null, false)
        binding.id = VSTID
        binding.viewModel = viewModel
        dialog.setContentView(binding.root)
        dialog.show()
        // window is non-null here because the dialog has already been shown.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.show()
        val submitBtn: Button = dialog.findViewById(R.id.submitClaimDeleteBtn)
        val cancelBtn: Button = dialog.findViewById(R.id.cancelBtn)
        // Both listeners in this method only cancel the dialog.
        submitBtn.setSafeOnClickListener {
            dialog.cancel()
        }
        cancelBtn.setSafeOnClickListener {
            dialog.cancel()
        }
        // Touches outside the dialog do not dismiss it; only cancel calls or the system back
        // action close it.
        dialog.setCanceledOnTouchOutside(false)
    }

}
