/*
 * Exposes a paged flow of PROCModel rows built from ProcPagingSource. The Pager creates each
 * source from the repository plus the companion's mutable values, and procData wraps every loaded
 * ProcResponse as a ProcItem, so no separators come from here.
 */
package com.app.medexaapp.uiProvider.claimDetails.viewModel

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map

import com.app.medexaapp.data.model.provider.auth.ProviderAuthModel
import com.app.medexaapp.data.model.provider.proc.ProcResponse
import com.app.medexaapp.data.paging.ProcPagingSource
import com.app.medexaapp.data.repository.Repository
import com.app.medexaapp.manager.CacheManager

import io.paperdb.Paper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ProcVewModel(private val repository: Repository) : ViewModel() {

    val procData: Flow<PagingData<PROCModel>> = getPROCData()
        .map { pagingData ->
            pagingData.map { procItem ->
                PROCModel.ProcItem(procItem)

            }
        }

    private fun getPROCData(): Flow<PagingData<ProcResponse>> {
        // The factory reads the companion values on each call, so changing them only takes effect
        // when a new source is created, such as after invalidation.
        return Pager(
            config = PagingConfig(pageSize = 5, enablePlaceholders = false),
            pagingSourceFactory = {
                ProcPagingSource(repository, P_SYS_MP_TYPE, P_SYS_MP_PART_TYPE, P_MP_PART_TYPE,search,P_VST_PLAN)
            }
        ).flow
    }

    companion object {

        var P_VST_PLAN=0
        var P_SYS_MP_TYPE: String =
            CacheManager.getInstance().p_SYS_MP_TYPE.toString()
        var P_SYS_MP_PART_TYPE =
            CacheManager.getInstance().p_SYS_MP_PART_TYPE
        var P_MP_TYPE =
            CacheManager.getInstance().pMpType
        /**
         * This is read once, on first companion access, and needs a non-null list with at least
         * one entry, or initialization throws.
         */
        val data: List<ProviderAuthModel> = Paper.book().read("providerInfo")!!
        var P_MP_PART_TYPE: String = data.get(0).pMPPARTTYPE!!
        var search="ا"
    }
}
