/*
 * Hands one paging snapshot to the fragment's adapter; submitData suspends until newer data
 * replaces it or the caller is cancelled.
 */
package com.app.medexaapp.uiProvider.openVisit

import androidx.paging.PagingData

import com.app.medexaapp.uiProvider.visit.MpModel

internal suspend fun submitDialogMpPagingData(
    thisRef: OpenVisitFragment,
    data: PagingData<MpModel>
) {
    thisRef.postsAdapter.submitData(data)
}
