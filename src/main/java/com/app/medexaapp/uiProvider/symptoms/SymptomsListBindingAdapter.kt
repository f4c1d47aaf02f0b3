/*
 * Lists a visit's symptoms in a RecyclerView, fading each new row in and guarding deletion behind
 * the cached visit status. Each row binds its VisitSymptomsResponse and the shared CacheManager,
 * and its delete button either shows a warning toast or opens a confirmation dialog. That dialog
 * is stored in IcdListBindingAdapter.dialogCustom and is given the symptom's ICD id and the
 * SymptomsViewModel, whose closeDialog later cancels the stored dialog.
 */
package com.app.medexaapp.uiProvider.symptoms

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.medexaapp.R
import com.app.medexaapp.data.model.provider.symptoms.VisitSymptomsResponse
import com.app.medexaapp.data.network.RetrofitMangerCaller
import com.app.medexaapp.databinding.ConfirmDeleteSymptomsBinding
import com.app.medexaapp.databinding.SymptomsListItemBinding
import com.app.medexaapp.data.common.Constants
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.utlis.setSafeOnClickListener
import com.app.medexaapp.uiProvider.icd.IcdListBindingAdapter
import com.rejowan.cutetoast.CuteToast

class SymptomsListBindingAdapter(
    private val items: List<VisitSymptomsResponse>,
    private val viewModel: SymptomsViewModel,
    val context: Context
) :
    RecyclerView.Adapter<SymptomsListBindingAdapter.ViewHolder>() {
    lateinit var Holder: SymptomsListBindingAdapter.ViewHolder
    private var repository: RetrofitMangerCaller = RetrofitMangerCaller()

    lateinit var v: SymptomsListItemBinding

    inner class ViewHolder(val binding: SymptomsListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VisitSymptomsResponse) {
            binding.run {
                model = item
                manager = CacheManager.getInstance()
                // v ends up holding whichever row binding was bound most recently, not a
                // particular row.
                v=binding
                // Forces the model and manager bindings to apply now, so a recycled row never
                // briefly shows the previous item's data.
                executePendingBindings()
                // Card click has no action
                claimListCard.setSafeOnClickListener {

                }
                deleteBtn.setSafeOnClickListener {
                    // A cached visit status of 0 is the only value that allows deletion; any other
                    // value, for example 1, shows the cant_modify_record warning near the top
                    // instead of the dialog.
                    if(CacheManager.getInstance().getvstStatus()!=0){
                        CuteToast.ct(context,context.getString(R.string.cant_modify_record),  Constants.SNACK_DURATION,CuteToast.WARN,true).apply {
                            setGravity(Gravity.TOP, 0, 300)
                            show()
                        }
                    }else    confirmDelete(item.icDID.toString())


                }


            }
        }
    }


    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SymptomsListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // This runs only when a holder is created, so recycled rows are not animated again; each
        // new row starts 100 px low and transparent and settles over 500 ms.
        binding.root.alpha = 0f // Make it initially invisible
        binding.root.translationY = 100f // Move it below its final position
        binding.root.animate()
            .alpha(1f) // Fade in
            .translationY(0f) // Move up to its final position
            .setDuration(500) // Duration of the animation
            .setInterpolator(AccelerateDecelerateInterpolator())
            .start()

        return ViewHolder(binding = binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }


    override fun onBindViewHolder(
        holder: SymptomsListBindingAdapter.ViewHolder,
        position: Int
    ) {
        val item = items[position]
        holder.bind(item)
    }
    fun confirmDelete(icDID: String):Unit {
        val dialog = Dialog(context)
        // Stored before the dialog is shown so that SymptomsViewModel.closeDialog can cancel it
        // once a delete result arrives; it replaces any dialog stored earlier.
        IcdListBindingAdapter.dialogCustom = dialog

        val binding: ConfirmDeleteSymptomsBinding = DataBindingUtil.inflate(
            dialog.layoutInflater,
            R.layout.confirm_delete_symptoms, null, false
        )

        // The symptom's ICD id and the view model go to the dialog's binding, while the two
        // buttons below are wired only to cancel the dialog.
        binding.id = icDID
        binding.viewModel = this.viewModel
        dialog.setContentView(binding.root)
        dialog.show()
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.show()
        val btn = dialog.findViewById<View>(R.id.submitDeleteBtn) as Button
        val btnCancel = dialog.findViewById<View>(R.id.cancelBtn) as Button
        btn.setSafeOnClickListener {
            dialog.cancel()
        }
        btnCancel.setSafeOnClickListener {
            dialog.cancel()
        }
        // Taps outside the card no longer dismiss it, so a stray tap cannot drop the pending
        // confirmation.
        dialog.setCanceledOnTouchOutside(false)

    }

}
