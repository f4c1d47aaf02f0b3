/*
 * Shows the load-state row that a Paging list places before or after its items: a progress
 * indicator while a page is loading, and otherwise a retry button and an error text. The retry
 * action is a lambda supplied by whoever owns the list. LoadStateAdapter asks onCreateViewHolder
 * for an inflated row and then binds the current LoadState to it in onBindViewHolder.
 */
package com.app.medexaapp.ui.network.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.medexaapp.databinding.LoadStateViewBinding

class NotificationsLoadStateAdapter(
    private val retry: () -> Unit
) : LoadStateAdapter<NotificationsLoadStateAdapter.LoadStateViewHolder>() {

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        val progress = holder.loadStateViewBinding.loadStateProgress
        val btnRetry = holder.loadStateViewBinding.loadStateRetry
        val txtErrorMessage = holder.loadStateViewBinding.loadStateErrorMessage
        // The button and the message are shown for both NotLoading and Error. Only Error sets the
        // text, so in NotLoading the view keeps whatever text it already has.
        btnRetry.isVisible = loadState !is LoadState.Loading
        txtErrorMessage.isVisible = loadState !is LoadState.Loading
        progress.isVisible = loadState is LoadState.Loading
        if (loadState is LoadState.Error) {
            txtErrorMessage.text = "خطأ بالإتصال في الخادم"
        }
        btnRetry.setOnClickListener {
            retry.invoke()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) = LoadStateViewHolder(
        LoadStateViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    class LoadStateViewHolder(
        val loadStateViewBinding: LoadStateViewBinding
    ) : RecyclerView.ViewHolder(loadStateViewBinding.root)
}
