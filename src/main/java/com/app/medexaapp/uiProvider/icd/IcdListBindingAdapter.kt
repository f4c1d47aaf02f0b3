/*
 * Shows a list of visit ICD records in a RecyclerView and runs a guarded delete flow for each row.
 * Each new row view fades and slides into place. Binding fills the row's data-binding variables
 * and wires its delete button. The button first checks the visit status in CacheManager, then
 * opens a confirmation dialog. That dialog checks the status again and passes the confirmed delete
 * to the listener set through setClickListenerICD. The companion's dialogCustom tracks the dialog
 * currently open.
 */
package com.app.medexaapp.uiProvider.icd

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button

import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.app.medexaapp.R
import com.app.medexaapp.data.common.Constants
import com.app.medexaapp.data.model.provider.visitIcds.VisitICDResponse
import com.app.medexaapp.databinding.ConfirmDeleteBinding
import com.app.medexaapp.databinding.IcdListItemBinding
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.utlis.setSafeOnClickListener
import com.rejowan.cutetoast.CuteToast

class IcdListBindingAdapter(
    private val items: List<VisitICDResponse>,
    val fragment: ICDFragment,
    val viewModel: ICDClaimViewModel,
    val context: Context,
    val activity: Activity

    ) :
    RecyclerView.Adapter<IcdListBindingAdapter.ViewHolder>() {
    /**
     * Callback that receives a confirmed delete with the adapter position, the item and the
     * clicked view.
     */
    interface DeleteItemClickListener {
        fun onItemClick(position: Int, reply: VisitICDResponse, view: View)
    }

    /**
     * Stays null until setClickListenerICD is called; while null, confirming a delete only closes
     * the dialog.
     */
    private var mDeleteClickListener: DeleteItemClickListener? = null


    companion object {
        /**
         * Shared by all adapter instances, so it holds whichever confirmation dialog was opened
         * last by any of them.
         */
        var dialogCustom: Dialog? = null
    }

    /**
     * Reassigned on every bind, so it points at the most recently bound row's binding rather than
     * a fixed one.
     */
    lateinit var v: IcdListItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = IcdListItemBinding.inflate(
            LayoutInflater.from(parent.context),
        )
        // Initialize the view's properties
        binding.root.alpha = 0f
        binding.root.translationY = 100f

        // Animate the view's properties
        binding.root.animate()
            .alpha(1f)
            .translationY(0f)
            .setDuration(500)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .start()
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])

    }

    inner class ViewHolder(val binding: IcdListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VisitICDResponse) {
            binding.model = item
            binding.fragment = fragment
            binding.manager = CacheManager.getInstance()
            v = binding
            // Applies the new model at once, so a recycled row never shows the previous item's
            // data for a frame.
            binding.executePendingBindings()


            binding.deleteBtn.setSafeOnClickListener {
                // Any non-zero visit status blocks deletion and shows a warning toast near the top
                // of the screen.
                if (CacheManager.getInstance().getvstStatus() != 0){
                    CuteToast.ct(
                        context, context.getString(
                            R.string.cant_modify_record), Constants.SNACK_DURATION, CuteToast.WARN, true
                    ).apply {
                        setGravity(
                            Gravity.TOP,
                            0, 300)
                    }.show()
                }else {
                    // bindingAdapterPosition is read at click time, so it reflects the row's
                    // current position rather than the one it had when bound.
                    confirmDelete(bindingAdapterPosition, item)
                }
            }
        }
    }


    @RequiresApi(Build.VERSION_CODES.M)
    fun confirmDelete(position: Int, Data: VisitICDResponse) {
        val dialog = Dialog(context)
        dialogCustom = dialog
        // Only clears the shared reference if it still points to this dialog, so dismissing an
        // older dialog cannot wipe out a newer one.
        dialog.setOnDismissListener {
            if (dialogCustom === dialog) dialogCustom = null
        }
        val binding: ConfirmDeleteBinding = DataBindingUtil.inflate(
            dialog.layoutInflater, R.layout.confirm_delete,
            null, false
        )
        dialog.setContentView(binding.getRoot())
        dialog.show()
        dialog.window!!.setBackgroundDrawableResource(
            android.R.color.transparent
        )
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.show()
        val submitButton = dialog.findViewById<Button>(R.id.submitDeleteBtn)
        val cancelButton = dialog.findViewById<Button>(R.id.cancelBtn)
        submitButton.setSafeOnClickListener {
            // The status is checked again because it may have changed while the dialog was open.
            if (CacheManager.getInstance().getvstStatus() != 0) {
                CuteToast.ct(
                    context, context.getString(
                        R.string.cant_modify_record
                    ), Constants.SNACK_DURATION, CuteToast.WARN, true).apply {
                    setGravity(
                        Gravity.TOP,
                        0, 300)
                }.show()
            }else {
                // Uses the position captured when the dialog was opened.
                mDeleteClickListener?.onItemClick(position, Data, it)
            }
            // The dialog closes after submit whether or not the delete was passed on.
            dialog.cancel()
        }
        cancelButton.setSafeOnClickListener {
            dialog.cancel()
        }
        // A touch outside the dialog does not close it, so the buttons are the intended way out.
        dialog.setCanceledOnTouchOutside(false)
    }

    fun setClickListenerICD(itemClickListener: DeleteItemClickListener) {
        mDeleteClickListener = itemClickListener
    }
}
