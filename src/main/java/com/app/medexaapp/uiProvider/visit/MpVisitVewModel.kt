/*
 * Builds a paged flow of doctor records for the provider stored by Paper and wraps each record as
 * an MpModel.MpItem for MpVisitItemAdapter. Each time the pager needs a source, it reads the
 * stored provider and the current P_DOC_NAME.
 */
package com.app.medexaapp.uiProvider.visit

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import com.app.medexaapp.data.model.provider.auth.ProviderAuthModel
import com.app.medexaapp.data.model.provider.mpVisit.MpResponseVisit
import com.app.medexaapp.data.paging.MpVisitPagingSource
import com.app.medexaapp.data.repository.Repository
import io.paperdb.Paper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MpVisitVewModel (private val repository: Repository) : ViewModel() {
    /**
     * This is built once per view model and never adds separators, so only MpItem entries reach
     * the adapter.
     */
    val mpData: Flow<PagingData<MpModel>> = getMpVisitData().map { pagingData -> pagingData.map { MpModel.MpItem(it) } }

    private fun getMpVisitData(): Flow<PagingData<MpResponseVisit>> {
        // The factory makes a new MpVisitPagingSource on each refresh, so changes to P_DOC_NAME
        // show up after the data is invalidated.
        return Pager(
            config = PagingConfig(pageSize = 10000, enablePlaceholders = false),
            pagingSourceFactory = {
                val provider = data[0]
                MpVisitPagingSource(
                    repository,
                    provider.PMPID!!.toInt(),
                    provider.PSYSMPTYPE.toString(),
                    P_DOC_NAME
                )
            }
        ).flow
    }


    companion object {
        /**
         * This is read on each use, so a provider who logs in later in the same process is seen.
         */
        val data: List<ProviderAuthModel>
            get() = Paper.book().read("providerInfo")!!
        /**
         * This is shared by every instance, and each new paging source reads its current value.
         */
        var P_DOC_NAME: String = "ا"
    }

}
