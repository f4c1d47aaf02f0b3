/*
 * Shows paged MpModel entries either as doctor cards or as separator text rows. getItemViewType
 * maps each entry to a layout id. onCreateViewHolder inflates the matching binding for that id,
 * and onBindViewHolder casts the holder back and fills it. Tapping a doctor card sends a local
 * broadcast with that doctor's values and then closes the picker dialog through OpenVisitFragment.
 * DiffUtil matches doctors by doCID and separators by description.
 */
package com.app.medexaapp.uiProvider.visit

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.medexaapp.R
import com.app.medexaapp.databinding.MpItemBinding
import com.app.medexaapp.databinding.NotificationSeperatorItemBinding
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.App
import com.app.medexaapp.ui.utlis.setSafeOnClickListener
import com.app.medexaapp.uiProvider.openVisit.OpenVisitFragment

class MpVisitItemAdapter : PagingDataAdapter<MpModel, RecyclerView.ViewHolder>(MpModelComparator) {

    companion object {
        private val MpModelComparator = object : DiffUtil.ItemCallback<MpModel>() {
            override fun areItemsTheSame(oldItem: MpModel, newItem: MpModel): Boolean {
                // Entries match only when both are the same subtype and their key is equal, so a
                // doctor never matches a separator. For example, two MpItems with the same doCID
                // but different names count as the same row, and areContentsTheSame then decides
                // whether the row is bound again.
                return (oldItem is MpModel.MpItem && newItem is MpModel.MpItem && oldItem.data.doCID == newItem.data.doCID) ||
                        (oldItem is MpModel.SeparatorItem && newItem is MpModel.SeparatorItem && oldItem.description == newItem.description)
            }

            // This uses data class equality, so for MpItem the result depends on how
            // MpResponseVisit defines equals.
            override fun areContentsTheSame(oldItem: MpModel, newItem: MpModel): Boolean = oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null only for placeholders, and the pager in MpVisitVewModel turns
        // placeholders off, so the !! should not fail there.
        when (val uiModel = getItem(position)!!) {
            is MpModel.MpItem -> {
                // The cast holds because an MpItem maps to mp_item in getItemViewType, and
                // onCreateViewHolder builds a MovieViewHolder for that id.
                with((holder as MovieViewHolder).postItemBinding) {
                    mpItemCard.setSafeOnClickListener {
                        // Receivers of the "mpDoctorName" action get namEE under key, specialtYA
                        // under key2 and doCID under codeID whatever the language is; toString
                        // turns a null field into the text "null".
                        LocalBroadcastManager.getInstance(App.instance)
                            .sendBroadcast(Intent("mpDoctorName").apply {
                                putExtra("key", uiModel.data.namEE.toString())
                                putExtra("key2", uiModel.data.specialtYA.toString())
                                putExtra("codeID", uiModel.data.doCID.toString())
                            })
                        // The dialog is closed through a static call, right after the broadcast is
                        // queued.
                        OpenVisitFragment.closeMpDialog()
                    }
                    // When lang is 1, the card shows specialtYA with namEE; any other value shows
                    // specialtYID with namEA.
                    if (CacheManager.instance.lang == 1) {
                        specailty.text = uiModel.data.specialtYA
                        doctorName.text = uiModel.data.namEE
                    } else {
                        specailty.text = uiModel.data.specialtYID
                        doctorName.text = uiModel.data.namEA
                    }
                }

            }
            is MpModel.SeparatorItem -> {
                // The cast holds because every view type except mp_item gets a
                // MovieSeparatorViewHolder.
                with(holder as MovieSeparatorViewHolder) {
                    movieItemSeperatorBinding.textView16.text = uiModel.description
                }
            }

        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is MpModel.MpItem -> R.layout.mp_item
            is MpModel.SeparatorItem -> R.layout.notification_seperator_item
            // A null entry can only be a placeholder, and it is rejected here rather than given a
            // layout.
            null -> throw UnsupportedOperationException("Unknown view")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // The layout resource id serves as the view type, so any id other than mp_item
            // inflates a separator.
            R.layout.mp_item ->
                MovieViewHolder(
                    MpItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            else ->
                MovieSeparatorViewHolder(
                    NotificationSeperatorItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
        }

    class MovieViewHolder(val postItemBinding: MpItemBinding) :
        RecyclerView.ViewHolder(postItemBinding.root)

    class MovieSeparatorViewHolder(val movieItemSeperatorBinding: NotificationSeperatorItemBinding) :
        RecyclerView.ViewHolder(movieItemSeperatorBinding.root)

}
