/*
 * Shows paged procedure rows and separator rows in a RecyclerView, using a different layout for
 * each row type. getItemViewType returns a layout resource id, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder fills it in. Taps on procedure cards go to the listener
 * registered through setClickListenerProc. The companion comparator lets the paging library diff
 * successive pages, and the progress bar passed in is hidden whenever a procedure row is bound.
 */
package com.app.medexaapp.uiProvider.visitPlan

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

class ProcVPlanItemAdapter(
    val progressBar : ProgressBar
) : PagingDataAdapter<PROCModel, RecyclerView.ViewHolder>(MpModelComparator) {
    /**
     * Null until setClickListenerProc is called, so taps before then are ignored.
     */
    private var mClickListener: ItemClickListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val model = getItem(position)!!
        when (model) {
            is PROCModel.ProcItem -> {
                // The cast holds because getItemViewType maps ProcItem to icd_item, which
                // onCreateViewHolder inflates as a MovieViewHolder.
                val postItemBinding = (holder as MovieViewHolder).postItemBinding
                postItemBinding.mpItemCard.setOnClickListener {

                    // Passes the position captured at bind time, together with the item and the
                    // tapped view.
                    mClickListener?.onItemClickProc(position, model, it)
                }
                // Prefixes each description with the id in parentheses: id 12 with text Knee gives
                // ( 12 ) Knee.
                postItemBinding.descE.text = "( " + model.data.id + " ) " + model.data.proCDESCE
                postItemBinding.descA.text ="( " + model.data.id + " ) " + model.data.proCDESCA
                progressBar.visibility = View.INVISIBLE
            }

            is PROCModel.SeparatorItem -> {
                (holder as MovieSeparatorViewHolder).movieItemSeperatorBinding.textView16.text =
                    model.description
            }

        }
    }

    /**
     * Layout ids double as view type codes, so onCreateViewHolder can branch on them directly.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is PROCModel.ProcItem -> R.layout.icd_item
            is PROCModel.SeparatorItem -> R.layout.notification_seperator_item
            null -> throw UnsupportedOperationException("Unknown view")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than icd_item falls through to the separator layout.
        return if (viewType == R.layout.icd_item) {
            MovieViewHolder(
                IcdItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            MovieSeparatorViewHolder(
                NotificationSeperatorItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }

    companion object {
        private val MpModelComparator = object : DiffUtil.ItemCallback<PROCModel>() {
            override fun areItemsTheSame(oldItem: PROCModel, newItem: PROCModel): Boolean {
                // Procedures count as the same row when their ids match, and separators when their
                // descriptions match; a procedure never matches a separator.
                return (oldItem is PROCModel.ProcItem && newItem is PROCModel.ProcItem
                        && oldItem.data.id == newItem.data.id)
                        || (oldItem is PROCModel.SeparatorItem && newItem is PROCModel.SeparatorItem
                        && oldItem.description == newItem.description)
            }

            override fun areContentsTheSame(oldItem: PROCModel, newItem: PROCModel): Boolean {
                // Compares through the wrappers' data-class equals, which delegates to the wrapped
                // record or the description.
                return oldItem == newItem
            }
        }
    }

    class MovieViewHolder(val postItemBinding: IcdItemBinding) :
        RecyclerView.ViewHolder(postItemBinding.root)

    class MovieSeparatorViewHolder(val movieItemSeperatorBinding: NotificationSeperatorItemBinding) :
        RecyclerView.ViewHolder(movieItemSeperatorBinding.root)

    fun setClickListenerProc(itemClickListener: ItemClickListener) {
        mClickListener = itemClickListener
    }

    interface ItemClickListener {
        fun onItemClickProc(position: Int, item: PROCModel.ProcItem, view: View)
    }
}
