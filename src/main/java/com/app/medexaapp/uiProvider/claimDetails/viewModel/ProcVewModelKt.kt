/*
 * Adds a private ProcItem extension that ignores its receiver and always returns 10.
 */
package com.app.medexaapp.uiProvider.claimDetails.viewModel

private fun PROCModel.ProcItem.getRoundedVoteCount(): Int {
    return 10
}
