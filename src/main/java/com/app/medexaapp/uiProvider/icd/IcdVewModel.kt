/*
 * Provides a paged stream of ICD results, wrapping each IcdResponse as an ICDModel.IcdItem for the
 * UI. Pages hold 20 items with no placeholders. Each new IcdPagingSource reads the companion's
 * P_ICD and P_SYMPTOMS as they are at that moment.
 */
package com.app.medexaapp.uiProvider.icd

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map

import com.app.medexaapp.data.model.provider.icd.IcdResponse
import com.app.medexaapp.data.paging.IcdPagingSource
import com.app.medexaapp.data.repository.Repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class IcdVewModel(private val repository: Repository) : ViewModel() {


    // Paging
    val icdData: Flow<PagingData<ICDModel>> = getICDData {

    }.map { pagingData ->
        pagingData.map<IcdResponse, ICDModel> { ICDModel.IcdItem(it) }
    }

    /**
     * Mutable and shared, so new values only take effect when the next paging source is created.
     */
    companion object {
        var P_ICD: String = "ا"
        var P_SYMPTOMS: String = "0"
    }

    /**
     * failer is handed to every paging source; icdData passes an empty lambda, so reported
     * failures are ignored.
     */
    private fun getICDData(failer: (Boolean) -> Unit): Flow<PagingData<IcdResponse>> {
        return Pager(
            config = PagingConfig(pageSize = 20, enablePlaceholders = false),
            pagingSourceFactory = { IcdPagingSource(repository, P_ICD, P_SYMPTOMS) { failer(it) } }
        ).flow
    }



}
