/*
 * Shows a list of visit plan items, each row bound through data binding to its VisitPlanResponse
 * and the shared CacheManager instance. Pressing a row's delete button first checks the visit
 * status held by CacheManager. It then either opens a confirmation dialog, when the item is not
 * yet linked to a claim detail, or shows a message saying the item is in use. A confirmed delete
 * is passed to the listener registered with setClickListenerVSTPlan, along with an id and a type
 * tag. Each dialog the adapter builds is also stored in IcdListBindingAdapter.dialogCustom.
 */
package com.app.medexaapp.uiProvider.visitPlan

import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.app.medexaapp.R
import com.app.medexaapp.data.common.Constants
import com.app.medexaapp.data.model.provider.getVisitPlan.VisitPlanResponse
import com.app.medexaapp.databinding.CldtlListItemBinding
import com.app.medexaapp.databinding.ConfirmVspDeleteBinding
import com.app.medexaapp.databinding.SpentAlertDialogBinding
import com.app.medexaapp.databinding.VisitPlanItemBinding
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.utlis.setSafeOnClickListener
import com.app.medexaapp.ui.utlis.visible
import com.app.medexaapp.uiProvider.dialog.ToastDialogTwoFragment
import com.app.medexaapp.uiProvider.icd.IcdListBindingAdapter
import com.rejowan.cutetoast.CuteToast


class VisitPlanListBindingAdapter(
    private val items: List<VisitPlanResponse>,
    private val viewModel: VisitPlanViewModel,
    private val fragment: VisitPlanFragment,val context: Context
) :RecyclerView.Adapter<VisitPlanListBindingAdapter.ViewHolder>()
{

    /**
     * Receives the chosen item's id, a type tag of either "PLANDRUG" or "PLANHCPC", and the
     * clicked button view.
     */
    interface DeleteItemClickListener {
        fun onItemClick(item: String,type:String, view: View)
    }

    lateinit var v: CldtlListItemBinding

    inner class ViewHolder(val binding: VisitPlanItemBinding)
        :RecyclerView.ViewHolder(binding.root) {

        fun bind(item: VisitPlanResponse)
        {
            binding.model = item
            binding.manager = CacheManager.getInstance()

            // Applies the new model at once, so a recycled row does not briefly show the previous
            // item's values before the next frame.
            binding.executePendingBindings()

            binding.deleteHCBCBtn.setOnClickListener {
                Log.d("VisitPlanListBindingAdapter", item.OL2CLAIMSDTLID.toString())

                // Only a visit status of 0 allows deletion; any other value shows a warning toast
                // and opens no dialog.
                if (CacheManager.getInstance().getvstStatus() == 0) {
                    // An item whose claim detail id turns into the text "Null" counts as unused. A
                    // drug item is deleted by its mdsNID, and any other type by its hcpCID.
                    if( item.OL2CLAIMSDTLID.toString()=="Null"){
                        if(item.dtLTYPE=="DRUG"){
                            confirmDelete(item.mdsNID.toString(),"PLANDRUG")
                        }else{
                            confirmDelete(item.hcpCID.toString(),"PLANHCPC")
                        }

                    }
                    else{
                        val hostFragment: Fragment = fragment
                        val message = context.getString(R.string.vst_plan_used)
                        try {
                            val dialogFragment = ToastDialogTwoFragment()
                            // The message and duration are set on ToastDialogTwoFragment's
                            // companion fields before show, so they are shared by every instance
                            // of that dialog. The duration is passed as the text "8000".
                            ToastDialogTwoFragment.msg = message
                            ToastDialogTwoFragment.duration = 8000.toString()
                            dialogFragment.show(hostFragment.childFragmentManager, "simple dialog")
                        } catch (ex: Exception) {
                        }
                    }

                } else
                {
                    CuteToast.ct(context, context.getString(R.string.cant_modify_record), Constants.SNACK_DURATION, CuteToast.WARN, true)
                        .apply {
                            // Places the toast near the top of the screen, 300 pixels down.
                            setGravity(Gravity.TOP, 0, 300)
                        }.show()
                }
            }

            // Marks plan items that are already linked to a claim detail
            if(item.OL2CLAIMSDTLID.toString()=="Null"){
                binding.isUsed.visible(false)
            }else{
                binding.isUsed.visible(true)
            }
        }
    }

    /**
     * Stays null until setClickListenerVSTPlan is called; until then the safe call in
     * confirmDelete makes a confirmed delete do nothing.
     */
    private var mDeleteClickListener: DeleteItemClickListener? = null

    /*
     * This setClickListenerVSTPlan() method is used to set
     * the delete listener for the items in RecyclerView
     */
    fun setClickListenerVSTPlan(itemClickListener: DeleteItemClickListener) {
        mDeleteClickListener = itemClickListener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = VisitPlanItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        val cardViewHolder = ViewHolder(binding)
        // Each new holder starts invisible and 100 pixels low, then fades in and slides up over
        // 500 ms. This runs only when a holder is created, not when it is rebound, so recycled
        // rows do not animate again.
        cardViewHolder.itemView.alpha = 0f
        cardViewHolder.itemView.translationY = 100f
        cardViewHolder.itemView.animate().alpha(1f).translationY(0f)
            .setDuration(500).setInterpolator(AccelerateDecelerateInterpolator()).start()
        return cardViewHolder
    }

    override fun getItemCount(): Int
    {
        return items.size
    }

    override fun onBindViewHolder(holder: VisitPlanListBindingAdapter.ViewHolder, position: Int) {
        holder.bind(items[position])
    }


    /**
     * Builds and shows a modal confirmation dialog; the Done button is the only path that reaches
     * mDeleteClickListener.
     */
    fun confirmDelete(icDID: String,type:String) {
        val dialog = Dialog(context)
        IcdListBindingAdapter.dialogCustom = dialog
        val binding: ConfirmVspDeleteBinding = DataBindingUtil.inflate(
            dialog.getLayoutInflater(),
            R.layout.confirm_vsp_delete, null, false
        )
        dialog.setContentView(binding.root)

        dialog.show()
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.show()


        val done: Button = dialog.findViewById(R.id.submitVSPBtn) as Button
        val cancel: Button = dialog.findViewById(R.id.cancelVSPBtn) as Button

        done.setSafeOnClickListener {
            // The status is checked again here because it may have changed while the dialog was
            // open.
            if (CacheManager.getInstance().getvstStatus() == 0) {
                mDeleteClickListener?.onItemClick(icDID,type,it)
            } else {
                CuteToast.ct(context, context.getString(R.string.cant_modify_record), Constants.SNACK_DURATION, CuteToast.WARN, true)
                    .apply {
                        setGravity(Gravity.TOP, 0, 300)
                    }.show()
            }
            // The dialog closes whether or not the delete went ahead.
            dialog.cancel()

        }

        cancel.setSafeOnClickListener {
            dialog.cancel()
        }

        // Turning off outside-touch dismissal leaves the two buttons, or the back key, as the ways
        // to close the dialog.
        dialog.setCanceledOnTouchOutside(false)

    }

    /**
     * Shows an information dialog from spent_alert_dialog whose only action is a cancel button
     * that closes it.
     */
    fun alertDialog() {
        val dialog = Dialog(context)
        IcdListBindingAdapter.dialogCustom = dialog
        val binding: SpentAlertDialogBinding = DataBindingUtil.inflate(
            dialog.getLayoutInflater(),
            R.layout.spent_alert_dialog, null, false
        )
        dialog.setContentView(binding.root)
        dialog.show()
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.show()

        val cancel: Button = dialog.findViewById(R.id.cancelBtn) as Button

        cancel.setOnClickListener {
            dialog.cancel()
        }
        dialog.setCanceledOnTouchOutside(false)
    }

}
