/*
 * Shows a paged list of patient visits in which visit rows are mixed with separator rows that
 * carry a description. The comparator tells Paging which rows are the same item, getItemViewType
 * maps each model to a layout id, onCreateViewHolder turns that id into the matching holder, and
 * onBindViewHolder fills it. Taps on a visit row go to whatever listener was passed to
 * setClickListenerPatVst. warningDialog is separate from the list: it shows a message near the top
 * of the screen and cancels it after a delay.
 */
package com.app.medexaapp.ui.subsMedicalRecord.adapter

import android.app.Dialog
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.medexaapp.R
import com.app.medexaapp.data.common.Constants
import com.app.medexaapp.data.model.medicalRecord.claims.ClaimsTable
import com.app.medexaapp.databinding.MedicalRecordItemBinding
import com.app.medexaapp.databinding.NotificationSeperatorItemBinding
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.subsMedicalRecord.SubsMedicalRecordFragment
import com.app.medexaapp.ui.subsMedicalRecord.viewModel.PatVSTModel

class PatVstItemsAdapter :
    PagingDataAdapter<PatVSTModel, RecyclerView.ViewHolder>(NetworkModelComparator) {
    /**
     * Stays null until setClickListenerPatVst is called, and calls go through ?., so taps made
     * before then are dropped.
     */
    private var mClickListener: ItemClickListener? = null
    var selectedItemPos = -1
    var lastItemSelectedPos = -1
    companion object {
        var items: ArrayList<ClaimsTable> = ArrayList()
        /**
         * Shared by every adapter instance; warningDialog builds its dialog from this fragment's
         * context, so the fragment must be attached when the dialog is shown.
         */
        var fragment :Fragment = SubsMedicalRecordFragment.newInstance()
        private val NetworkModelComparator = object : DiffUtil.ItemCallback<PatVSTModel>() {
            override fun areItemsTheSame(
                oldItem: PatVSTModel,
                newItem: PatVSTModel
            ): Boolean {
                // A visit matches only a visit with the same vsTNO, and a separator matches only a
                // separator with the same description; a visit never matches a separator.
                return (oldItem is PatVSTModel.PatVstItem &&
                        newItem is PatVSTModel.PatVstItem &&
                        oldItem.data.vsTNO == newItem.data.vsTNO) ||
                        (oldItem is PatVSTModel.SeparatorItem && newItem is PatVSTModel.SeparatorItem
                                && oldItem.description == newItem.description)
            }
            override fun areContentsTheSame(
                oldItem: PatVSTModel,
                newItem: PatVSTModel
            ): Boolean {
                // Relies on the model's equals, so a row is redrawn whenever any compared field
                // differs.
                return oldItem == newItem
            }
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null for placeholders, and !! then throws.
        val uiModel = getItem(position)!!
        when (uiModel) {
            is PatVSTModel.PatVstItem -> {
                val viewHolder = holder as MovieViewHolder
                // language 1 shows the English texts, anything else the Arabic ones
                if (CacheManager.instance.lang == 1) {
                    // Joins the claim type and the specialty with " - ", as in "type - specialty".
                    viewHolder.movieItemBinding.spacilityEn.text = uiModel.data.clMTYPEDESCE + " - " + uiModel.data.specialtYDESCE
                    viewHolder.movieItemBinding.name.text = uiModel.data.doCNAMEE
                } else {
                    viewHolder.movieItemBinding.spacilityEn.text = uiModel.data.clMTYPEDESCA + " - " + uiModel.data.specialtYDESCA
                    viewHolder.movieItemBinding.name.text = uiModel.data.doCNAMEA
                }
                viewHolder.movieItemBinding.vstNo.text = uiModel.data.vsTNO
                // Keeps only the first ten characters of the date; a null date, or one shorter
                // than ten characters, throws.
                viewHolder.movieItemBinding.vstDate.text = uiModel.data.vsTDATE!!.substring(0,10)
                // mClickListener is read when the tap happens, so a listener set after binding
                // still gets the tap.
                viewHolder.movieItemBinding.medicalItem.setOnClickListener {
                    mClickListener?.onItemClickPatVst(
                        position,
                        uiModel,viewHolder
                    )
                }
            }
            is PatVSTModel.SeparatorItem -> (holder as MovieSeparatorViewHolder).movieItemSeperatorBinding.textView16.text = uiModel.description
        }
    }
    fun warningDialog(txt: String) {
        val dialog = Dialog(fragment.requireContext())
        dialog.setContentView(R.layout.warning_toast_alert_dialog_fragment)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setBackgroundDrawable(null)
        dialog.window!!.setGravity(Gravity.TOP)
        val wlp = dialog.window!!.attributes

        wlp.gravity = Gravity.TOP
        wlp.y = 360
        // A dim amount of zero leaves the screen behind the dialog undimmed.
        dialog.window!!.setDimAmount(0.0f)

        dialog.show()

        val msg: TextView =
            dialog.findViewById(R.id.msg)
        msg.text = txt

        // Handler() with no arguments uses the calling thread's looper, so this must run on a
        // thread that has one. The delay is SNACK_DURATION milliseconds.
        Handler().postDelayed({
            dialog.cancel()
        }, Constants.SNACK_DURATION.toLong())

    }
    /**
     * The view type is the layout resource id itself, and onCreateViewHolder compares against that
     * id. A null placeholder throws.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is PatVSTModel.PatVstItem -> R.layout.medical_record_item
        is PatVSTModel.SeparatorItem -> R.layout.notification_seperator_item
        null -> throw UnsupportedOperationException("Unknown view")
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the visit layout gets a separator holder.
        return if (viewType == R.layout.medical_record_item) {
            val recyclerView = MovieViewHolder(
                MedicalRecordItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            recyclerView
        } else {
            val recyclerView = MovieSeparatorViewHolder(
                NotificationSeperatorItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            recyclerView
        }
    }
    // allows clicks events to be caught
    fun setClickListenerPatVst(itemClickListener: ItemClickListener) {
        mClickListener = itemClickListener
    }
    class MovieViewHolder(val movieItemBinding: MedicalRecordItemBinding) :
        RecyclerView.ViewHolder(movieItemBinding.root)
    class MovieSeparatorViewHolder(val movieItemSeperatorBinding: NotificationSeperatorItemBinding) :
        RecyclerView.ViewHolder(movieItemSeperatorBinding.root)
    interface ItemClickListener {
        /**
         * Receives the position captured at bind time, the visit item and its holder, so the
         * listener can change that row's views directly.
         */
        fun onItemClickPatVst(position: Int, item: PatVSTModel.PatVstItem, viewHolder: MovieViewHolder)
    }
}
