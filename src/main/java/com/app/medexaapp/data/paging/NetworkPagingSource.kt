/*
 * Pages through a search of network providers for the Paging library. For each numbered page it
 * passes name, type, specialty, location and distance filters with the coordinates to the
 * repository. The page content is the repository's list itself, and paging stops at the first
 * empty page.
 */
package com.app.medexaapp.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.app.medexaapp.data.model.network.NetworkModel
import com.app.medexaapp.data.repository.Repository

class NetworkPagingSource(
    private val repository: Repository,
    private val P_MP_NAME: String,
    private val P_MPTYPE: String,
    private val P_SPECIALTY: String,
    private val P_COUNTRY: String,
    private val P_GOV: String,
    private val P_CITY: String,
    private val P_AREA: String,
    private val P_SUBS: String,
    private val P_DISTANCE: String,
    private val P_LATITUDE: String,
    private val P_LONGITUDE: String
) : PagingSource<Int, NetworkModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NetworkModel> {
        return try {
            // Pages are numbered from 1, and a missing key means the first load.
            val page = params.key ?: 1
            val wrapper = repository.getNetworkList(
                page,
                P_MP_NAME,
                P_MPTYPE,
                P_SPECIALTY,
                P_COUNTRY,
                P_GOV,
                P_CITY,
                P_AREA,
                P_SUBS,
                P_DISTANCE,
                P_LATITUDE,
                P_LONGITUDE
            )

            val filtered = wrapper.response?.filter { it.mptypEE == P_MPTYPE }

            // A null list throws here, and the catch turns it into LoadResult.Error instead of
            // failing the pager.
            val data = wrapper.response!!

            // With page 2 holding items, the keys become 1 and 3. An empty page 2 gives 1 and
            // null.
            val nextPage = if (data.isEmpty()) null else page + 1
            val prevPage = if (page == 1) null else page - 1

            LoadResult.Page(data, prevPage, nextPage)

        } catch (e: Exception) {
            LoadResult.Error(e)
        }

    }

    override fun getRefreshKey(state: PagingState<Int, NetworkModel>): Int? {
        return state.anchorPosition?.let { anchor ->
            val anchorPage = state.closestPageToPosition(anchor)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
