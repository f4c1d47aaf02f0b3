/*
 * Shows claim detail lines in a RecyclerView, binding each ClaimDTLResponse to a list item and
 * formatting its amount fields to three decimals. When the cached visit status is 3, each row is
 * coloured by comparing its requested repetition against the MP requested repetition. Rows with
 * notes show an icon, and tapping the row opens a notes dialog. The delete button opens a
 * confirmation dialog only when the visit status is 0; any other status shows a warning toast
 * instead. The confirmation dialog passes the id and viewModel into its layout binding.
 */
package com.app.medexaapp.uiProvider.claimDetails.adapter

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.app.medexaapp.R
import com.app.medexaapp.data.common.Constants
import com.app.medexaapp.data.model.provider.claimDTL.ClaimDTLResponse
import com.app.medexaapp.data.network.RetrofitMangerCaller
import com.app.medexaapp.databinding.CldtlListItemBinding
import com.app.medexaapp.databinding.ConfirmHcpcDeleteBinding
import com.app.medexaapp.databinding.NotesClmDialogBinding
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.utlis.setSafeOnClickListener
import com.app.medexaapp.ui.utlis.visible
import com.app.medexaapp.uiProvider.claimDetails.ui.ClaimDetailsFragment
import com.app.medexaapp.uiProvider.claimDetails.viewModel.ClaimDetailsViewModel
import com.app.medexaapp.uiProvider.icd.IcdListBindingAdapter
import com.rejowan.cutetoast.CuteToast

import java.math.RoundingMode
import java.text.DecimalFormat

class ClaimDTLListBindingAdapter(
    private val items: List<ClaimDTLResponse>,
    private val viewModel: ClaimDetailsViewModel,
    val fragment: ClaimDetailsFragment,val context: Context
) : RecyclerView.Adapter<ClaimDTLListBindingAdapter.ViewHolder>() {
    /**
     * Overwritten with each row's binding during bind, so it holds whichever row was bound last,
     * not a fixed position.
     */
    lateinit var v: CldtlListItemBinding
    lateinit var Holder: ViewHolder
    private var repository: RetrofitMangerCaller =
        RetrofitMangerCaller()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = CldtlListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Each new item starts transparent and 100 pixels lower, then slides in over 500 ms; since
        // this runs at creation, recycled holders do not replay it.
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

    inner class ViewHolder(val binding: CldtlListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ClaimDTLResponse) = with(binding) {
            model = item
            manager = CacheManager.instance
            // The amounts arrive as strings; the non-null assertions throw if clMAMT or
            // COINSTOTAMT is null.
            textView41.text = decimalFormat(item.clMAMT!!)
            coInsurance.text = decimalFormat(item.COINSTOTAMT!!)
            v = binding
            // Applies the model and manager variables immediately, before the manual visibility
            // and background changes below.
            binding.executePendingBindings()
            // The literal text "Null" counts as no note, and the click handler uses the same test,
            // so the icon and the dialog stay in step.
            binding.alertNoteIc.visible(!item.MR_NOTES.isNullOrEmpty()&&item.MR_NOTES!="Null")
            binding.linearLayout8.setSafeOnClickListener{
                if(!item.MR_NOTES.isNullOrEmpty()&&item.MR_NOTES!="Null")
                notesDialog(item.MR_NOTES.toString(),item.MP_REQUESTED_REPETITION.toString(),item.requesteDREPETITION.toString())
            }

            // Repetitions are parsed as floats, and a non-numeric value throws. For example, MP 5
            // and requested 5 gives green, MP 5 and requested 3 gives orange, and requested 0
            // gives red. If requested exceeds MP, no branch runs and the label and background are
            // left unchanged.
            if(CacheManager.instance.getvstStatus()==3){
                if(item.MP_REQUESTED_REPETITION.toString().toFloat() ==
                    item.requesteDREPETITION.toString().toFloat()) {
                    binding.rejectedLabel.visible(true)
                    binding.rejectedLabel.setBackgroundResource(R.color.colorPrimary)
                    binding.linearLayout8.setBackgroundResource(R.color.light_green)
                }

                else if(item.requesteDREPETITION.toString().toFloat()<item.MP_REQUESTED_REPETITION.toString().toFloat()
                    &&item.requesteDREPETITION.toString().toFloat()>0){
                    binding.rejectedLabel.visible(true)
                    binding.rejectedLabel.setBackgroundResource(R.color.orange)
                    binding.linearLayout8.setBackgroundResource(R.color.light_orange)

                }

                else if(item.requesteDREPETITION.toString().toFloat()==0f){
                    binding.rejectedLabel.visible(true)
                    binding.rejectedLabel.setBackgroundResource(R.color.red)
                    binding.linearLayout8.setBackgroundResource(R.color.light_red)
                }

            }
           else
                binding.linearLayout8.setBackgroundResource(R.color.clm_dtl_defult_color)

            binding.deleteHCBCBtn.setSafeOnClickListener {
                // Edits are allowed only at status 0; the warning toast is pinned near the top
                // with a 300 pixel offset.
                if(CacheManager.instance.getvstStatus()!=0){
                    val data = CuteToast.ct(context, context.getString(R.string.cant_modify_record), Constants.SNACK_DURATION,CuteToast.WARN, true)
                    data.setGravity(Gravity.TOP, 0, 300)
                    data.show()
                }else {
                    // The fragment's startService runs before the confirmation dialog appears.
                    fragment.startService()
                    confirmDelete(item.hcpCID.toString())
                }
            }
        }

    }



    /**
     * Only the exact string "0" takes the shortcut: a language setting of 1 returns "0.000", and
     * any other setting returns a fixed localized zero. Other values are rounded with CEILING, so
     * "12.3401" becomes "12.341", and non-numeric input throws.
     */
    fun decimalFormat(num: String):String{
        if(num.toString()=="0")
        return if(CacheManager.instance.lang==1)"0.000"
        else "\u06f0,\u06f0\u06f0\u06f0"
        else {
            val format = DecimalFormat("0.000")
            format.roundingMode = RoundingMode.CEILING
            return format.format(num.toDouble()).toString()
        }
    }

    fun confirmDelete(icDID: String) {
        val dialog = Dialog(context)
        // Stores the dialog in IcdListBindingAdapter.dialogCustom, where code outside this adapter
        // can reach it.
        IcdListBindingAdapter.dialogCustom = dialog
        val binding: ConfirmHcpcDeleteBinding =
            DataBindingUtil.inflate(dialog.layoutInflater, R.layout.confirm_hcpc_delete, null, false)
        binding.id = icDID
        binding.viewModel = viewModel
        dialog.setContentView(binding.root)
        dialog.show()
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.show()
        val register = dialog.findViewById<Button>(R.id.submitHCPCBtn)
        val skipRegister = dialog.findViewById<Button>(R.id.cancelHCPCBtn)
        // Both buttons only cancel here; the layout receives the id and viewModel through its
        // binding variables.
        register.setSafeOnClickListener {
            dialog.cancel()

        }
        skipRegister.setSafeOnClickListener {
            dialog.cancel()
        }
        // Touches outside the dialog do not close it, so it closes only through its two buttons or
        // cancellation.
        dialog.setCanceledOnTouchOutside(false)
    }
    fun notesDialog(notesTxt: String,MP_REQUESTED_REPETITION:String,REQUESTED_REPETITION:String) {
        val dialog = Dialog(context)
        val binding: NotesClmDialogBinding =
            DataBindingUtil.inflate(dialog.layoutInflater, R.layout.notes_clm_dialog, null, false)
        dialog.setContentView(binding.root)
        dialog.show()
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.show()
        val notesView = dialog.findViewById<TextView>(R.id.notes)
        val cancelBtn = dialog.findViewById<Button>(R.id.cancelBtn)
        val  approvedView = dialog.findViewById<TextView>(R.id.approvedView)
        // These values are compared as strings, unlike the float comparison in bind, so "5" and
        // "5.0" count as different. A differing pair is shown as, for example, "approved 3 / 5
        // requested".
        if(MP_REQUESTED_REPETITION!=REQUESTED_REPETITION) {
            approvedView.visible(true)
            approvedView.text =
                context.getString(R.string.approved) + " "+REQUESTED_REPETITION + " /  " +
                        MP_REQUESTED_REPETITION+" "+context.getString(R.string.requested)
        }
        notesView.text = notesTxt
        cancelBtn.setSafeOnClickListener {
            dialog.cancel()
        }
    }


}
