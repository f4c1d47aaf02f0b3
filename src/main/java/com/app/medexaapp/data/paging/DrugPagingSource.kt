/*
 * Serves drug search results to the Paging library one numbered page at a time. Each load asks the
 * repository for that page with the fixed description filter and wraps the list with the keys of
 * its neighbouring pages.
 */
package com.app.medexaapp.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.app.medexaapp.data.model.provider.drugs.DrugResponse
import com.app.medexaapp.data.repository.Repository

class DrugPagingSource(private val repository: Repository, private val P_DRUG_DESC: String) : PagingSource<Int, DrugResponse>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DrugResponse> {
        return try {
            val page = params.key ?: 1
            val wrapper = repository.P_GET_DRUG(page, P_DRUG_DESC)

            val data = wrapper.response!!

            // An empty list stops forward loading. Page 3 with items gives next key 4, and page 1
            // gets no previous key.
            val nextPage = if (data.isEmpty()) null else page + 1
            val prevPage = if (page == 1) null else page - 1

            LoadResult.Page(data, prevPage, nextPage)

        } catch (e: Exception) {
            LoadResult.Error(e)
        }

    }

    override fun getRefreshKey(state: PagingState<Int, DrugResponse>): Int? {
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }

}
