/*
 * Streams the view model's paging data into the fragment's adapter; collectLatest cancels an
 * unfinished submit when newer data arrives.
 */
package com.app.medexaapp.uiProvider.openVisit

import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectSearchMpPagingData(
    fragment: OpenVisitFragment
) {
    fragment.mpViewModel.mpData.collectLatest {
        submitSearchMpPagingData(fragment, it)
    }
}
