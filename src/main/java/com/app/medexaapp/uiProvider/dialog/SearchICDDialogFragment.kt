/*
 * ICD code picker of the diagnosis step, reached through navigation. The listener arrives in the
 * navigation arguments, and the search text goes into a static field of IcdVewModel.
 */
package com.app.medexaapp.uiProvider.dialog

import android.view.View
import androidx.navigation.fragment.navArgs
import com.app.medexaapp.uiProvider.icd.ICDModel
import com.app.medexaapp.uiProvider.icd.IcdItemAdapter
import com.app.medexaapp.uiProvider.icd.IcdVewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The ICD search of the visit's diagnosis step; the picked code goes back to args.callBacks.
 */
class SearchICDDialogFragment : BaseSearchDialogFragment<ICDModel>(), IcdItemAdapter.ItemClickListener {

    private val args: SearchICDDialogFragmentArgs by navArgs()
    private val viewModel: IcdVewModel by viewModel()

    override val adapter by lazy {
        IcdItemAdapter(viewDataBinding.progressBar).apply { setClickListenerICD(this@SearchICDDialogFragment) }
    }

    override val pagingData get() = viewModel.icdData

    override fun search(query: String) {
        // IcdVewModel.P_ICD is a companion field, and the symptom dialog writes the same one, so
        // the last text typed in either dialog stays set for both.
        IcdVewModel.P_ICD = query
    }

    override fun onItemClickICD(position: Int, item: ICDModel.IcdItem?, v: View?) {
        // The adapter hands over a nullable item, which is passed on as given.
        args.callBacks.onItemClick(v!!, position, item)
        dismiss()
    }
}
