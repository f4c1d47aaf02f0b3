/*
 * Shows a paged list of ICD entries and separator rows. getItemViewType uses the layout resource
 * id as the view type, and onCreateViewHolder uses that id to choose which binding to inflate.
 * onBindViewHolder fills in the code and description texts and sends card clicks to the listener
 * registered through setClickListenerICD. The ProgressBar passed in is hidden once an ICD row is
 * bound or a null item is met. MpModelComparator lets paging work out which rows changed.
 */
package com.app.medexaapp.uiProvider.icd

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.app.medexaapp.R
import com.app.medexaapp.databinding.IcdItemBinding
import com.app.medexaapp.databinding.NotificationSeperatorItemBinding
import com.app.medexaapp.ui.utlis.setSafeOnClickListener

class IcdItemAdapter(val progressBar: ProgressBar) : PagingDataAdapter<ICDModel, ViewHolder>(MpModelComparator) {
    private var mClickListener: ItemClickListener? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null item throws here, but getItemViewType has already thrown for the same position.
        val mpModel = getItem(position)!!
        if (mpModel is ICDModel.IcdItem) {
            val postItemBinding = (holder as MovieViewHolder).postItemBinding
            postItemBinding.mpItemCard.setSafeOnClickListener {

                // If no listener has been set, the click does nothing. Otherwise it gets the
                // position from bind time, the item and the clicked view.
                mClickListener?.onItemClickICD(position, mpModel, it)
            }
            // Example: code A00 with English description X is shown as "( A00 ) X". The next line
            // builds the Arabic text the same way.
            postItemBinding.descE.text = "( " + mpModel.data.icDCODE + " ) " + mpModel.data.desCE
            postItemBinding.descA.text = "( " + mpModel.data.icDCODE + " ) " + mpModel.data.desCA
            progressBar.visibility = View.INVISIBLE

        } else if (mpModel is ICDModel.SeparatorItem) {
            (holder as MovieSeparatorViewHolder).movieItemSeperatorBinding.textView16.text = mpModel.description
        }
    }

    override fun getItemViewType(position: Int): Int {

        return when (getItem(position)) {
            is ICDModel.IcdItem -> R.layout.icd_item
            is ICDModel.SeparatorItem -> R.layout.notification_seperator_item
            // Placeholder items are not supported. The progress bar is hidden before the exception
            // leaves.
            null -> {
                progressBar.visibility = View.INVISIBLE
                throw UnsupportedOperationException("Unknown view")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Any view type other than icd_item gets a separator holder.
        return if (viewType == R.layout.icd_item) {
            val postItemBinding = IcdItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
            )
            MovieViewHolder(postItemBinding)

        } else {
            val movieSeperatorBinding = NotificationSeperatorItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
            )
            MovieSeparatorViewHolder(movieSeperatorBinding)

        }
    }

    fun setClickListenerICD(itemClickListener: ItemClickListener) {
        mClickListener = itemClickListener
    }


    class MovieViewHolder(val postItemBinding: IcdItemBinding) : ViewHolder(postItemBinding.root)
    class MovieSeparatorViewHolder(val movieItemSeperatorBinding: NotificationSeperatorItemBinding) : ViewHolder(movieItemSeperatorBinding.root)

    interface ItemClickListener {
        fun onItemClickICD(position: Int, item: ICDModel.IcdItem?, v: View?)
    }


    companion object {
        var sysID = "0"
        private val MpModelComparator = object : DiffUtil.ItemCallback<ICDModel>() {

            // Two items match if both are ICD entries with equal ids, or both are separators with
            // equal descriptions. An entry never matches a separator.
            override fun areItemsTheSame(oldItem: ICDModel, newItem: ICDModel): Boolean {
                return oldItem is ICDModel.IcdItem && newItem is ICDModel.IcdItem && oldItem.data.id == newItem.data.id ||
                        oldItem is ICDModel.SeparatorItem && newItem is ICDModel.SeparatorItem && oldItem.description == newItem.description
            }

            // Data class equality compares every constructor property, so any change in the
            // wrapped IcdResponse or the separator text counts as changed content.
            override fun areContentsTheSame(oldItem: ICDModel, newItem: ICDModel): Boolean =
                    oldItem == newItem
        }
    }

}
