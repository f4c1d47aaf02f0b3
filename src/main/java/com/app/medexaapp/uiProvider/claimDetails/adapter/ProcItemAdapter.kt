/*
 * Shows a paged list that mixes entries and separator headers, each entry giving its id with two
 * descriptions. A paging source feeds PROCModel values in, and the comparator decides which rows
 * moved or changed. Each row's layout resource id is used as its view type. That type picks the
 * holder created in onCreateViewHolder, which onBindViewHolder then casts back. A listener set
 * through setClickListenerProcDTL gets taps on entry cards, and the shared progress bar is hidden
 * once an entry row binds.
 */
package com.app.medexaapp.uiProvider.claimDetails.adapter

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
import com.app.medexaapp.ui.utlis.setSafeOnClickListener
import com.app.medexaapp.uiProvider.claimDetails.viewModel.PROCModel

class ProcItemAdapter(val progressBar:ProgressBar) : PagingDataAdapter<PROCModel, RecyclerView.ViewHolder>(MpModelComparator) {

    /**
     * Stays null until setClickListenerProcDTL is called, and until then taps on cards do nothing.
     */
    private var mClickListener: ItemClickListener? = null



    companion object {
        /**
         * Rows of different kinds never match, so changing an entry into a separator counts as a
         * remove plus an insert.
         */
        private val MpModelComparator = object : DiffUtil.ItemCallback<PROCModel>() {
            override fun areItemsTheSame(oldItem: PROCModel, newItem: PROCModel): Boolean {
                return (oldItem is PROCModel.ProcItem && newItem is PROCModel.ProcItem &&
                        oldItem.data.id == newItem.data.id
                        ) ||
                        (oldItem is PROCModel.SeparatorItem && newItem is PROCModel.SeparatorItem &&
                                oldItem.description == newItem.description)
            }

            // Uses PROCModel equality, so any change that equality sees makes the row rebind.
            override fun areContentsTheSame(oldItem: PROCModel, newItem: PROCModel) =
                oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Expects a loaded item, so a null placeholder at this position throws
        // NullPointerException.
        val uiModel = getItem(position)!!
        when (uiModel) {
            is PROCModel.ProcItem -> (holder as MovieViewHolder).let { mViewHolder ->
                mViewHolder.postItemBinding.mpItemCard.setSafeOnClickListener {
                    mClickListener?.onItemClickProcDTL(
                        position,
                        uiModel,
                        it
                    )
                }
                // For id 12 and description "Fever", this shows "( 12 ) Fever", and the line below
                // uses the same pattern.
                holder.postItemBinding.descE.text =
                    "( ${uiModel.data.id} ) ${uiModel.data.proCDESCE}"
                holder.postItemBinding.descA.text =
                    "( ${uiModel.data.id} ) ${uiModel.data.proCDESCA}"

                // Runs on every entry bind, so the bar is hidden as soon as the first entry row is
                // shown.
                progressBar.visibility = View.INVISIBLE
            }
            is PROCModel.SeparatorItem -> (holder as MovieSeparatorViewHolder).let { mViewHolder ->
                mViewHolder.movieItemSeperatorBinding.textView16.text = uiModel.description
            }
        }
    }

    /**
     * Returns the layout id as the type, which onCreateViewHolder compares against.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is PROCModel.ProcItem -> R.layout.icd_item
            is PROCModel.SeparatorItem -> R.layout.notification_seperator_item
            null -> throw UnsupportedOperationException("Unknown view")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than icd_item is given the separator holder.
        return if (viewType == R.layout.icd_item)
            MovieViewHolder(
                IcdItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        else
            MovieSeparatorViewHolder(
                NotificationSeperatorItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }

    class MovieViewHolder(val postItemBinding: IcdItemBinding) :
        RecyclerView.ViewHolder(postItemBinding.root)

    class MovieSeparatorViewHolder( val movieItemSeperatorBinding: NotificationSeperatorItemBinding) :
        RecyclerView.ViewHolder(movieItemSeperatorBinding.root)
    /**
     * Replaces any listener set earlier, so only one receives clicks.
     */
    fun setClickListenerProcDTL(itemClickListener: ItemClickListener) {
        this.mClickListener = itemClickListener
    }
    interface ItemClickListener {
        fun onItemClickProcDTL(position: Int, item: PROCModel.ProcItem, view: View)
    }

}
