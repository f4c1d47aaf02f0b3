/*
 * Turns repository results into paged network list items for the UI. A pager builds a
 * NetworkPagingSource from the companion's mutable filter fields. networkData wraps each model in
 * a NetworkItem, then inserts an end-of-results label and vote-count separators.
 */
package com.app.medexaapp.ui.network

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import com.app.medexaapp.data.model.network.NetworkModel
import com.app.medexaapp.data.paging.NetworkPagingSource
import com.app.medexaapp.data.repository.Repository
import com.app.medexaapp.R
import com.app.medexaapp.ui.App
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class NetworkListViewModel(private val repository: Repository) : ViewModel() {


    /**
     * Pages hold 10 items with no placeholders. The lambda runs for each new source, so filter
     * changes apply only after the current source is replaced.
     */
    private fun getNetworkListStream(): Flow<PagingData<NetworkModel>> {
        return Pager(
            config = PagingConfig(pageSize = 10, enablePlaceholders = false),
            pagingSourceFactory = {
                NetworkPagingSource(
                    repository,
                    P_MP_NAME, P_MPTYPE, P_SPECIALTY, P_COUNTRY, P_GOV, P_CITY, P_AREA,
                    P_SUBS, P_DISTANCE, P_LATITUDE, P_LONGITUDE
                )
            }

        ).flow
    }


    val networkData: Flow<PagingData<NetworkModelData>> = getNetworkListStream()
        .map { pagingData ->
            pagingData.map { user ->
                NetworkModelData.NetworkItem(user)
            }
        }
        .map {
            // A separator goes between two neighbours only when the rounded count falls. For
            // example, before 3 and after 2 gives "Less than 30000 vote count". An after value
            // below 1 uses the fixed 10000 label.
            it.insertSeparators { before, after ->

                if (after == null) {
                    // we're at the end of the list
                    NetworkModelData.SeparatorItem(App.instance.getString(R.string.end_result))
                }else if (before == null){
                    null
                }
                else if (before!!.getRoundedVoteCount() > after.getRoundedVoteCount()){
                    if (after.getRoundedVoteCount() >= 1){
                        val a = "Less than ${before.getRoundedVoteCount()}0000 vote count"
                        NetworkModelData.SeparatorItem(a)
                    }else{
                        NetworkModelData.SeparatorItem("Less than 10000 vote count")
                    }
                } else {
                    // we're somewhere in the middle of the list
                    null
                }
            }
        }

    /**
     * Every new paging source reads these filter values. P_COUNTRY copies currentCountry once when
     * the companion initializes, so setCountry must run before that for it to take effect.
     */
    companion object {
        var P_MP_NAME: String = ""
        var P_MPTYPE: String = ""
        var P_SPECIALTY: String = ""
        var P_COUNTRY: String = currentCountry
        var P_GOV: String = ""
        var P_CITY: String = ""
        var P_AREA: String = ""
        var P_SUBS: String = ""
        var P_DISTANCE: String = ""
        var P_LATITUDE: String = ""
        var P_LONGITUDE: String = ""

    }


}
