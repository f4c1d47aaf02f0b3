/*
 * Used by the search collector, which cancels this suspended submit whenever the view model emits
 * a newer snapshot.
 */
package com.app.medexaapp.uiProvider.openVisit

import androidx.paging.PagingData

import com.app.medexaapp.uiProvider.visit.MpModel

internal suspend fun submitSearchMpPagingData(
    thisRef: OpenVisitFragment,
    data: PagingData<MpModel>
) {
    thisRef.postsAdapter.submitData(data)
}
