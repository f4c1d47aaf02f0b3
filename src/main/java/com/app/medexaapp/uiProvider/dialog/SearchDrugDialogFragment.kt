/*
 * Drug picker of the visit plan. The pick goes to a listener held in a static slot, and the search
 * text goes into a static field of DrugVewModel.
 */
package com.app.medexaapp.uiProvider.dialog

import android.view.View
import com.app.medexaapp.data.callBacks.DrugListener
import com.app.medexaapp.uiProvider.visitPlan.drug.DRUGModel
import com.app.medexaapp.uiProvider.visitPlan.drug.DrugItemAdapter
import com.app.medexaapp.uiProvider.visitPlan.drug.DrugVewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The drug search of the visit plan; the pick goes back to callBack.
 */
class SearchDrugDialogFragment : BaseSearchDialogFragment<DRUGModel>(), DrugItemAdapter.ItemClickListener {

    private val viewModel: DrugVewModel by viewModel()

    override val adapter by lazy {
        DrugItemAdapter(viewDataBinding.progressBar).apply { setClickListenerDrug(this@SearchDrugDialogFragment) }
    }

    override val pagingData get() = viewModel.drugData

    override fun search(query: String) {
        // This is a companion field, so the text outlives the dialog and is still set the next
        // time the list loads.
        DrugVewModel.P_DRUG_DESC = query
    }

    override fun onItemClickDrug(position: Int, item: DRUGModel.DrugItem, view: View) {
        // With no listener set, the pick is dropped and the dialog still closes.
        callBack?.onItemClick(view, position, item)
        dismiss()
    }

    companion object {
        /**
         * One slot for all instances; the caller sets it before showing the dialog, and it keeps
         * the last listener given.
         */
        var callBack: DrugListener? = null
    }
}
