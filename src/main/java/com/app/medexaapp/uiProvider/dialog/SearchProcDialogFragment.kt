/*
 * Visit plan procedure picker. It adapts the view model's ProcItem pages to the PROCModel type of
 * the base class and returns the pick through a static listener.
 */
package com.app.medexaapp.uiProvider.dialog

import android.view.View
import androidx.paging.PagingData
import androidx.paging.map
import com.app.medexaapp.data.callBacks.ProcListener
import com.app.medexaapp.uiProvider.visitPlan.PROCModel
import com.app.medexaapp.uiProvider.visitPlan.ProcVPlanItemAdapter
import com.app.medexaapp.uiProvider.visitPlan.ProcVPlanVewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The procedure search of the visit plan, for the type in ProcVPlanVewModel.P_MP_TYPE; the pick
 * goes back to callBack.
 */
class SearchProcDialogFragment : BaseSearchDialogFragment<PROCModel>(), ProcVPlanItemAdapter.ItemClickListener {

    private val viewModel: ProcVPlanVewModel by viewModel()

    override val adapter by lazy {
        ProcVPlanItemAdapter(viewDataBinding.progressBar).apply { setClickListenerProc(this@SearchProcDialogFragment) }
    }

    /**
     * The view model emits ProcItem pages, while the adapter's type is PROCModel. The identity map
     * upcasts each item so the flow fits the base class. Each read of the property builds a new
     * mapped flow, and the base class reads it once, in onViewCreated.
     */
    override val pagingData: Flow<PagingData<PROCModel>>
        get() = viewModel.procVPlanData.map { it.map<PROCModel.ProcItem, PROCModel> { item -> item } }

    override fun search(query: String) {
        // A companion field, so the text is shared by every instance and kept between openings.
        ProcVPlanVewModel.search = query
    }

    override fun onItemClickProc(position: Int, item: PROCModel.ProcItem, view: View) {
        // With no listener set, the pick is dropped and the dialog still closes.
        callBack?.onItemClick(view, position, item)
        dismiss()
    }

    companion object {
        var callBack: ProcListener? = null
    }
}
