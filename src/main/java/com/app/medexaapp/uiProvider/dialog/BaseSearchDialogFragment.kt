package com.app.medexaapp.uiProvider.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.medexaapp.R
import com.app.medexaapp.databinding.CdtlSpinnerDialogBinding
import com.app.medexaapp.ui.base.BaseDialogFragment
import com.app.medexaapp.ui.network.adapter.NotificationsLoadStateAdapter
import com.app.medexaapp.ui.utlis.setSafeOnClickListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * A picker over one of the paged search lists: typing in the search view stores the text where
 * the list's paging source reads it and reloads the list; a picked row goes back to the caller.
 */
abstract class BaseSearchDialogFragment<T : Any> : BaseDialogFragment<CdtlSpinnerDialogBinding>() {

    abstract val adapter: PagingDataAdapter<T, RecyclerView.ViewHolder>

    abstract val pagingData: Flow<PagingData<T>>

    /** Stores the search text where the paging source reads it. */
    abstract fun search(query: String)

    override fun getLayoutId() = R.layout.cdtl_spinner_dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewDataBinding.recyclerView.adapter =
            adapter.withLoadStateFooter(footer = NotificationsLoadStateAdapter { adapter.retry() })
        viewLifecycleOwner.lifecycleScope.launch {
            pagingData.collectLatest { adapter.submitData(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest {
                if (it.refresh !is LoadState.Loading) viewDataBinding.progressBar.visibility = View.GONE
            }
        }
        viewDataBinding.btnRetry.setSafeOnClickListener { adapter.retry() }
        viewDataBinding.floatingSearchView.setOnQueryChangeListener { _, newQuery ->
            search(newQuery)
            viewDataBinding.progressBar.visibility = View.VISIBLE
            adapter.refresh()
        }
    }
}
