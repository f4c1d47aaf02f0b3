/*
 * Symptom picker over the ICD list. It filters by the P_SYMPTOMS value the caller set and by the
 * text typed, and it returns the pick to a listener set through setCallBack.
 */
package com.app.medexaapp.uiProvider.dialog

import android.view.View
import com.app.medexaapp.data.callBacks.SymptomsListener
import com.app.medexaapp.uiProvider.icd.ICDModel
import com.app.medexaapp.uiProvider.icd.IcdItemAdapter
import com.app.medexaapp.uiProvider.icd.IcdVewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The symptom search: the ICD list with IcdVewModel.P_SYMPTOMS set by the caller; the pick goes
 * back to the listener set with setCallBack.
 */
class SearchSymptomsDialogFragment : BaseSearchDialogFragment<ICDModel>(), IcdItemAdapter.ItemClickListener {

    private val viewModel: IcdVewModel by viewModel()

    override val adapter by lazy {
        IcdItemAdapter(viewDataBinding.progressBar).apply { setClickListenerICD(this@SearchSymptomsDialogFragment) }
    }

    override val pagingData get() = viewModel.icdData

    override fun search(query: String) {
        // This writes the same companion field as the ICD dialog, while P_SYMPTOMS is left
        // untouched, so the caller's symptom filter still holds while the text changes.
        IcdVewModel.P_ICD = query
    }

    override fun onItemClickICD(position: Int, item: ICDModel.IcdItem?, v: View?) {
        callBack?.onItemClick(v!!, position, item)
        dismiss()
    }

    companion object {
        /**
         * Private, so setCallBack is the only way in, and it takes a non-null listener. The slot
         * keeps the last listener given, for every instance.
         */
        private var callBack: SymptomsListener? = null

        fun setCallBack(callBack: SymptomsListener) {
            this.callBack = callBack
        }
    }
}
