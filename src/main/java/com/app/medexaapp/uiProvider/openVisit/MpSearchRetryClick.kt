/*
 * Retry callback that asks the fragment's paging adapter to repeat its failed load.
 */
package com.app.medexaapp.uiProvider.openVisit

internal class MpSearchRetryClick(
    private val thisRef: OpenVisitFragment
) : () -> Unit {
    override fun invoke() {
        thisRef.postsAdapter.retry()
    }
}
