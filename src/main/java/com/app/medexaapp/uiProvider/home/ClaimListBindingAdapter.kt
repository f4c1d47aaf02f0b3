/*
 * Shows a list of provider claims, one card per claim, with the status text colored by status
 * code. Tapping a card that has a visit id copies that claim's ids, dates and descriptions into
 * the CacheManager singleton and into static fields on ICDFragment, ClaimDetailsFragment and
 * OpenVisitFragment, then starts MainClaimActivity. Because these values are shared globally, the
 * last tapped claim decides what later screens see. The delete button calls the host fragment's
 * startRemoveService and opens a confirmation dialog bound to the view model and the visit id.
 * That dialog is also stored in IcdListBindingAdapter.dialogCustom.
 */
package com.app.medexaapp.uiProvider.home

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.medexaapp.R
import com.app.medexaapp.data.model.provider.pClaims.PGetClaimResponse
import com.app.medexaapp.data.network.RetrofitMangerCaller
import com.app.medexaapp.databinding.ClaimListItemBinding
import com.app.medexaapp.databinding.ConfirmDeleteClaimListBinding
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.utlis.setSafeOnClickListener
import com.app.medexaapp.uiProvider.claimDetails.ui.ClaimDetailsFragment
import com.app.medexaapp.uiProvider.icd.ICDFragment
import com.app.medexaapp.uiProvider.icd.IcdListBindingAdapter
import com.app.medexaapp.uiProvider.mainProvider.MainClaimActivity
import com.app.medexaapp.uiProvider.openVisit.OpenVisitFragment

class ClaimListBindingAdapter(private val items: List<PGetClaimResponse> , private val viewModel: ProviderHomeViewModel,
    private val fragment: ProviderHomeFragment , val context: Context
) : RecyclerView.Adapter<ClaimListBindingAdapter.ViewHolder>() {
    lateinit var Holder: ViewHolder
    private var mLastClickTime: Long = 0
    /**
     * Each bind overwrites this, so it holds the binding of the most recently bound row, not
     * necessarily the row that was tapped or is visible.
     */
    lateinit var v: ClaimListItemBinding

    private var repository = RetrofitMangerCaller()
    inner class ViewHolder(val binding: ClaimListItemBinding) : RecyclerView.ViewHolder(binding.root) {


        fun bind(item: PGetClaimResponse) {

            binding.model=item

            binding.manager= CacheManager.getInstance()

            v = binding

            // Applies model and manager at once, so a recycled holder doesn't briefly show the
            // previous claim's values.
            binding.executePendingBindings()

            // A status of 1 gives black, 2 orange, 3 green and 4 red; any other value, including
            // null, falls to dark gray.
            when(item.status){
                1->binding.statusColor.setTextColor(ContextCompat.getColor(context, R.color.black))
                2->binding.statusColor.setTextColor(ContextCompat.getColor(context, R.color.orange))
                3->binding.statusColor.setTextColor(ContextCompat.getColor(context, R.color.pressed_green))
                4->binding.statusColor.setTextColor(ContextCompat.getColor(context, R.color.red))
                else->binding.statusColor.setTextColor(ContextCompat.getColor(context, R.color.dark_gray))
            }


            binding.claimListCard.setSafeOnClickListener {
                // A card whose visit id is null or empty ignores taps, so nothing is cached and no
                // screen opens.
                if (!item.oL2VISITSID.isNullOrEmpty()) {
                    binding.progressBar5.visibility = View.VISIBLE
                    ICDFragment.vsID = item.oL2VISITSID!!.toInt()
                    CacheManager.getInstance().p_OL2VISITS_ID = item.oL2VISITSID.toString()
                    CacheManager.getInstance().p_OL2CLAIMS_ID = item.oL2CLAIMSID.toString()
                    ClaimDetailsFragment.vsID = item.oL2VISITSID!!.toInt()
                    ICDFragment.oL2VISITSID = item.oL2VISITSID!!.toString()
                    ClaimDetailsFragment.CLID = item.oL2CLAIMSID!!.toInt()
                    CacheManager.getInstance().setvstStatus(item.status!!)
                    CacheManager.getInstance().subsIdVST=item.paTID.toString()
                    OpenVisitFragment.visitDate=item.vsTDATE.toString()
                    OpenVisitFragment.visitNo=item.vsTNO.toString()
                    CacheManager.getInstance().setvstStatus(item.status!!)
                    CacheManager.getInstance().ISNEWVISIT = false
                    // A lang of 1 selects the _E description fields; any other value selects the
                    // _A ones.
                    if(CacheManager.getInstance().lang==1){
                        OpenVisitFragment.doctorDesc=item.doC_NAME_E.toString()
                        OpenVisitFragment.claimType=item.clM_TYPE_DESC_E.toString()
                        OpenVisitFragment.specialityDesc=item.specialtY_DESC_E.toString()
                    }
                    else{
                        OpenVisitFragment.doctorDesc=item.doC_NAME_A.toString()
                        OpenVisitFragment.claimType=item.clM_TYPE_DESC_A.toString()
                        OpenVisitFragment.specialityDesc=item.specialtY_DESC_A.toString()
                    }
                    CacheManager.getInstance().ISVisit = true
                    // The cached and static values are written before the activity starts, so they
                    // are already set when MainClaimActivity is launched.
                    val intent = Intent(context, MainClaimActivity::class.java)
                    context.startActivity(intent)
                    // Hides the spinner after 1000 ms whether or not the new screen has appeared;
                    // Handler() binds to the looper of the current thread, here the UI thread that
                    // runs the click.
                    val handler = Handler()
                    handler.postDelayed(
                        { binding.progressBar5.visibility = View.GONE },
                        1000
                    )

                }
            }
            binding.deleteBtnCardClaim.setSafeOnClickListener {
                fragment.startRemoveService()
                // If the visit id is null, toString passes the literal text "null" as the id.
                confirmDelete(item.oL2VISITSID.toString())
            }
        }
    }


    /**
     * The fade and slide run only when a holder is created, so a recycled row being rebound
     * doesn't animate again. Each new row starts invisible and 100 px lower and eases into place
     * over 500 ms.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ClaimListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.alpha = 0f
        binding.root.translationY = 100f

        // Animate the view to fade in and slide up
        binding.root.animate()
            .alpha(1f)
            .translationY(0f)
            .setDuration(500)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .start()
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    /**
     * Builds and shows the delete confirmation dialog and exposes it through
     * IcdListBindingAdapter.dialogCustom so code holding that reference can reach it. The
     * listeners set here on both buttons only cancel the dialog.
     */
    fun confirmDelete(VSTID: String) {
        val dialog = Dialog(context)
        IcdListBindingAdapter.dialogCustom = dialog
        val binding: ConfirmDeleteClaimListBinding =
            DataBindingUtil.inflate(
                dialog.layoutInflater,
                R.layout.confirm_delete_claim_list,
                null,
                false
            )
        binding.id = VSTID
        binding.viewModel = viewModel

        dialog.setContentView(binding.root)
        dialog.show()
        // The transparent background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.show()
        val YesDeleteBtn = dialog.findViewById<Button>(R.id.submitClaimDeleteBtn)
        val CancelDeleteBtn = dialog.findViewById<Button>(R.id.cancelBtn)
        YesDeleteBtn.setSafeOnClickListener {
            dialog.cancel()
        }
        CancelDeleteBtn.setSafeOnClickListener {
            dialog.cancel()
        }
        // A touch outside the dialog no longer closes it, but the back key still can, because the
        // dialog stays cancelable.
        dialog.setCanceledOnTouchOutside(false)
    }
}
