/*
 * Loads a patient's visit table page by page for the Paging library, using the patient id and a
 * page number that starts at 1.
 */
package com.app.medexaapp.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.app.medexaapp.data.model.medicalRecord.Table
import com.app.medexaapp.data.repository.Repository

class PatVstPagingSource(private val repository: Repository, private val P_ID: Int) :
    PagingSource<Int, Table>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Table> {
        return try {
            val page = params.key ?: 1
            val wrapper = repository.getPatVisit(page, P_ID)
            // Both the response and its table must be non-null. If either is null, this throws and
            // the load is reported as an error page.
            val data = wrapper.response!!.table!!

            val nextPage = if (data.isEmpty()) null else page + 1
            val prevPage = if (page == 1) null else page - 1

            LoadResult.Page(data, prevPage, nextPage)

        } catch (e: Exception) {
            LoadResult.Error(e)
        }

    }

    /**
     * Refresh resumes at the anchor's page by stepping forward from its previous key or back from
     * its next key.
     */
    override fun getRefreshKey(state: PagingState<Int, Table>): Int? {
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }
}
