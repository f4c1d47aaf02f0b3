/*
 * Builds a paged stream of procedure records and wraps each one in a ProcItem for the adapter. The
 * filters come from companion fields, which are read whenever a new paging source is created.
 */
package com.app.medexaapp.uiProvider.visitPlan

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import com.app.medexaapp.data.model.provider.proc.ProcResponse
import com.app.medexaapp.data.paging.ProcVPlanPagingSource
import com.app.medexaapp.data.repository.Repository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ProcVPlanVewModel(
    private val repository: Repository
) : ViewModel() {
    /**
     * Shared by all instances; a change applies only to paging sources created after it.
     */
    companion object {
        var P_MP_TYPE = ""
        var search = ""
    }

    private fun getPROCData(): Flow<PagingData<ProcResponse>> {
        // Each load asks for up to 10000 items, and with placeholders off the adapter sees only
        // loaded rows.
        return Pager(
            config = PagingConfig(pageSize = 10000, enablePlaceholders = false),
            pagingSourceFactory = { ProcVPlanPagingSource(repository, P_MP_TYPE,search) }
        ).flow
    }

    val procVPlanData = getPROCData().map { pagingData ->
        pagingData.map { data ->
            PROCModel.ProcItem(data)
        }
    }
    }

/**
 * Returns 10 for every item, whatever its data.
 */
private val PROCModel.ProcItem.roundedVoteCount: Int
    get() = 10
