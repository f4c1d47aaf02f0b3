/*
 * Pages procedure records from repository.getProcVPlanList, keyed by page number, for one
 * P_MP_TYPE and search text. Paging starts at page 1 and stops at the first empty page, and a
 * failure becomes LoadResult.Error.
 */
package com.app.medexaapp.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.app.medexaapp.data.model.provider.proc.ProcResponse
import com.app.medexaapp.data.repository.Repository

class ProcVPlanPagingSource(
    private val repository: Repository,
    private val P_MP_TYPE: String,
    private val search: String
) : PagingSource<Int, ProcResponse>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProcResponse> {
        return try {
            // A missing key means the initial load, which uses page 1.
            val position = params.key ?: 1
            val response = repository.getProcVPlanList(position, P_MP_TYPE, search)
            // Both !! asserts throw on a null list, and the catch turns that into an Error result.
            LoadResult.Page(
                data = response.response!!,
                prevKey = if (position == 1) null else position - 1,
                nextKey = if (response.response!!.size > 0) position + 1 else null
            )
        } catch (exception: Exception) {
            return LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ProcResponse>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // If the closest page has prevKey 4, the refresh key is 5; if prevKey is null but
            // nextKey is 2, the refresh key is 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
