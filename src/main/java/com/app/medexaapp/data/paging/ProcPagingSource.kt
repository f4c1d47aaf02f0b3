/*
 * Loads pages of procedure records for the Paging library, using page numbers as keys and calling
 * repository.getProcList with fixed filter values and search text. Pages start at 1, an empty page
 * ends paging, and any exception becomes LoadResult.Error.
 */
package com.app.medexaapp.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.app.medexaapp.data.model.provider.proc.ProcResponse
import com.app.medexaapp.data.repository.Repository

class ProcPagingSource(
    private val repository: Repository,
    private val P_SYS_MP_TYPE: String,
    private val P_SYS_MP_PART_TYPE: String,
    private val P_MP_PART_TYPE: String,
    private val search: String,
    private val P_VST_PLAN: Int
) : PagingSource<Int, ProcResponse>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProcResponse> {
        return try {
            // The first load has no key, so it starts from page 1.
            val position = params.key ?: 1
            val response = repository.getProcList(
                position,
                P_SYS_MP_TYPE,
                P_SYS_MP_PART_TYPE,
                P_MP_PART_TYPE,
                search,
                P_VST_PLAN
            )
            // A null response list throws at the !! and is returned as an Error by the catch
            // below.
            LoadResult.Page(
                data = response.response!!,
                prevKey = if (position == 1) null else position - 1,
                nextKey = if (response.response!!.size > 0) position + 1 else null
            )
        } catch (exception: Exception) {
            return LoadResult.Error(exception)
        }
    }

    /**
     * For example, a page with prevKey 2 refreshes at page 3, and the first page (prevKey null,
     * nextKey 2) refreshes at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, ProcResponse>): Int? {
        // The key is a page number: the page that holds the anchor item.
        return state.anchorPosition?.let { state.closestPageToPosition(it)?.run { prevKey?.plus(1) ?: nextKey?.minus(1) } }
    }
}
