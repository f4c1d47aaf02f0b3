/*
 * Procedure picker of the claim details step, reached through navigation. The listener that
 * receives the pick arrives in the navigation arguments, and the search text goes into a static
 * field of ProcVewModel.
 */
package com.app.medexaapp.uiProvider.dialog

import android.view.View
import androidx.navigation.fragment.navArgs
import com.app.medexaapp.uiProvider.claimDetails.adapter.ProcItemAdapter
import com.app.medexaapp.uiProvider.claimDetails.viewModel.PROCModel
import com.app.medexaapp.uiProvider.claimDetails.viewModel.ProcVewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The procedure search of the claim details step; the pick goes back to args.callBacks.
 */
class SearchClaimDTLDialogFragment : BaseSearchDialogFragment<PROCModel>(), ProcItemAdapter.ItemClickListener {

    private val args: SearchClaimDTLDialogFragmentArgs by navArgs()
    private val viewModel: ProcVewModel by viewModel()

    /**
     * Built on first use, which in the base class is onViewCreated after the binding exists, so
     * the binding's progress bar can be handed to it.
     */
    override val adapter by lazy {
        ProcItemAdapter(viewDataBinding.progressBar).apply { setClickListenerProcDTL(this@SearchClaimDTLDialogFragment) }
    }

    override val pagingData get() = viewModel.procData

    /**
     * ProcVewModel.search is a companion field, shared by every instance; the base class refreshes
     * the adapter right after this so the new text is read.
     */
    override fun search(query: String) {
        ProcVewModel.search = query
    }

    override fun onItemClickProcDTL(position: Int, item: PROCModel.ProcItem, view: View) {
        args.callBacks.onItemClick(view, position, item)
        dismiss()
    }
}
