/*
 * Exposes a patient's visits as a paged stream loaded three at a time from PatVstPagingSource and
 * wrapped as visit rows. The patient id is read from the companion field each time the pager
 * builds a new paging source.
 */
package com.app.medexaapp.ui.subsMedicalRecord.viewModel

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import com.app.medexaapp.data.model.medicalRecord.Table
import com.app.medexaapp.data.paging.PatVstPagingSource
import com.app.medexaapp.data.repository.Repository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PatVstVewModel(private val repository: Repository) : ViewModel() {

    companion object {
         /**
          * Set this before collecting patientVstData or refreshing it, since each new paging
          * source reads it then.
          */
         var P_ID: Int = 0
    }

    private fun getPatVstData(): Flow<PagingData<Table>> {

        return Pager(
            config = PagingConfig(pageSize = 3, enablePlaceholders = false),
            pagingSourceFactory = { PatVstPagingSource(repository, P_ID) }
        ).flow
    }

    val patientVstData: Flow<PagingData<PatVSTModel>> = getPatVstData().map { pagingData ->
        pagingData.map {
            PatVSTModel.PatVstItem(it)
        }
    }
}
