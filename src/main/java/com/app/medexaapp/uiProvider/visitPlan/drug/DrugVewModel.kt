/*
 * Builds a paged stream of drug rows. A Pager loads DrugResponse pages of five through
 * DrugPagingSource, and each response is wrapped as a DrugItem.
 */
package com.app.medexaapp.uiProvider.visitPlan.drug

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map

import com.app.medexaapp.data.model.provider.drugs.DrugResponse
import com.app.medexaapp.data.paging.DrugPagingSource
import com.app.medexaapp.data.repository.Repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DrugVewModel constructor(private val repository: Repository) : ViewModel() {
    companion object {
        /**
         * Shared by all instances, and read only when the pager creates a new paging source.
         */
        var P_DRUG_DESC: String = "ا"
    }
    val drugData: Flow<PagingData<DRUGModel>> = getDRUGData().map { pagingData ->
        pagingData.map {response-> DRUGModel.DrugItem(response) } }

    private fun getDRUGData(): Flow<PagingData<DrugResponse>> {

            return Pager(
                PagingConfig( pageSize = 5,
                    enablePlaceholders = false),
                pagingSourceFactory = { DrugPagingSource(repository,P_DRUG_DESC) }
            ).flow
    }

}
