/*
 * Pages through visit records for one provider id, filtered by type and doctor name, using the
 * repository's numbered page API. Each load turns the returned list into a Paging page.
 */
package com.app.medexaapp.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.app.medexaapp.data.model.provider.mpVisit.MpResponseVisit
import com.app.medexaapp.data.repository.Repository

class MpVisitPagingSource(
    private val repository: Repository,
    private val mpID: Int,
    private val P_SYS_MP_TYPE: String,
    private val P_DOC_NAME: String
) : PagingSource<Int, MpResponseVisit>() {


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MpResponseVisit> {

        return try {
            val page = params.key ?: 1

            val wrapper = repository.getMpVisitList(
                page, mpID, P_SYS_MP_TYPE, P_DOC_NAME
            )

            // A null response throws here and the catch below returns it as an error result.
            val data = wrapper.response!!

            val nextPage = if (data.isEmpty()) null else page + 1
            val prevPage = if (page == 1) null else page - 1

            LoadResult.Page(data, prevPage, nextPage)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * On refresh it reloads the page around the anchor. A page with prevKey 2 gives 3, and page 1,
     * having no prevKey, gives its nextKey minus one.
     */
    override fun getRefreshKey(state: PagingState<Int, MpResponseVisit>): Int? {
        return state.anchorPosition?.let { anchor ->
            val anchorPage = state.closestPageToPosition(anchor)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
