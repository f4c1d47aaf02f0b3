/*
 * Shows paged drug rows and separator rows in a RecyclerView, choosing a layout for each row and
 * binding the drug's ID with both descriptions. The layout resource ID doubles as the view type:
 * getItemViewType returns it, and onCreateViewHolder switches on it to build the matching holder.
 * A listener set through setClickListenerDrug receives taps on drug cards. The progress bar passed
 * in is hidden whenever a drug row is bound.
 */
package com.app.medexaapp.uiProvider.visitPlan.drug

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.app.medexaapp.R
import com.app.medexaapp.databinding.IcdItemBinding
import com.app.medexaapp.databinding.NotificationSeperatorItemBinding

class DrugItemAdapter(val progressBar: ProgressBar) : PagingDataAdapter<DRUGModel, RecyclerView.ViewHolder>(MpModelComparator) {
    interface ItemClickListener {
        fun onItemClickDrug(position: Int, item: DRUGModel.DrugItem, view: View)
    }
    companion object {
        /**
         * Rows count as the same item only when both are drugs with equal id or both are
         * separators with equal text. Mixed kinds never match.
         */
        private val MpModelComparator = object : DiffUtil.ItemCallback<DRUGModel>() {
            override fun areItemsTheSame(oldItem: DRUGModel, newItem: DRUGModel): Boolean {
                return (oldItem is DRUGModel.DrugItem && newItem is DRUGModel.DrugItem && oldItem.data.id == newItem.data.id)
                        || (oldItem is DRUGModel.SeparatorItem && newItem is DRUGModel.SeparatorItem && oldItem.description == newItem.description)
            }
            override fun areContentsTheSame(oldItem: DRUGModel, newItem: DRUGModel): Boolean {
                // Uses the rows' data-class equals, which for drug rows compares the wrapped
                // responses.
                return oldItem == newItem
            }
        }
    }
    /**
     * Stays null until setClickListenerDrug is called, and taps are ignored while it is null.
     */
    private var mClickListener: DrugItemAdapter.ItemClickListener? = null
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Throws if the item at this position is null, which paging returns for placeholders.
        val model = getItem(position)!!
        if(model is DRUGModel.DrugItem) {
            val postItemBinding = (holder as MovieViewHolder).postItemBinding
            // The listener is read when the tap happens, so a listener set after binding still
            // receives it. The position reported is the one captured at bind time.
            postItemBinding.mpItemCard.setOnClickListener{
                if (mClickListener != null) {
                    mClickListener!!.onItemClickDrug(position,model, it)
                }
            }
            // For example, id 12 gives "( 12 ) " followed by the English description.
            postItemBinding.descE.text = "( " + model.data.id + " ) " + model.data.drug_DESC_E
            postItemBinding.descA.text = "( " + model.data.id + " ) " + model.data.drug_DESC_A
            // Every drug bind hides the bar, while separator binds leave it unchanged.
            progressBar.visibility = View.INVISIBLE
        } else if(model is DRUGModel.SeparatorItem){
            val movieItemSeperatorBinding =
                (holder as MovieSeparatorViewHolder).movieItemSeperatorBinding
            movieItemSeperatorBinding.textView16.text = model.description
        }
    }
    /**
     * A null item, such as a placeholder, has no layout and throws.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is DRUGModel.DrugItem -> R.layout.icd_item
        is DRUGModel.SeparatorItem -> R.layout.notification_seperator_item
        null -> throw UnsupportedOperationException("Unknown view")
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the drug layout gets a separator holder.
        return if (viewType == R.layout.icd_item) {
            MovieViewHolder(
                IcdItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            MovieSeparatorViewHolder(
                NotificationSeperatorItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

    }
    class MovieViewHolder(val postItemBinding: IcdItemBinding) :
        RecyclerView.ViewHolder(postItemBinding.root)

    class MovieSeparatorViewHolder(val movieItemSeperatorBinding: NotificationSeperatorItemBinding):RecyclerView.ViewHolder(movieItemSeperatorBinding.root)
    /**
     * Replaces any earlier listener, since only one is kept.
     */
    fun setClickListenerDrug(itemClickListener: DrugItemAdapter.ItemClickListener)
    {
        mClickListener=itemClickListener
    }
}
