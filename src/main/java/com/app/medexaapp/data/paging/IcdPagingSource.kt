/*
 * Loads ICD entries page by page for the Paging library, filtered by code and symptoms. Pages are
 * numbered from 1, and each load reports through the failer callback whether the fetched list came
 * back null or empty.
 */
package com.app.medexaapp.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.app.medexaapp.data.model.provider.icd.IcdResponse
import com.app.medexaapp.data.repository.Repository

class IcdPagingSource(
    private val repository: Repository,
    private val P_ICD: String,
    private val P_SYMPTOMS: String,
    private val failer: (Boolean) -> Unit
) : PagingSource<Int, IcdResponse>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, IcdResponse> {
        return try {
            val page = params.key ?: 1
            val wrapper = repository.getIcdList(page, P_ICD, P_SYMPTOMS)
            // The callback runs on every load, before the null check below, so it also gets true
            // for a null response. That load then throws and becomes an error result.
            if (wrapper.response.isNullOrEmpty()) {
                failer(true)
            } else {
                failer(false)
            }
            val data = wrapper.response!!

            val nextPage = if (data.isEmpty()) null else page + 1
            val prevPage = if (page == 1) null else page - 1

            LoadResult.Page(data, prevPage, nextPage)

        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, IcdResponse>): Int? {
        // The key is a page number: the page that holds the anchor item.
        return state.anchorPosition?.let { state.closestPageToPosition(it)?.run { prevKey?.plus(1) ?: nextKey?.minus(1) } }
    }

}
